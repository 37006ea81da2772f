/*
 * Declares a single no-argument boolean check for implementers to define.
 */
package me.garnorio.io.common;

public interface Checker {

	boolean check();

}
