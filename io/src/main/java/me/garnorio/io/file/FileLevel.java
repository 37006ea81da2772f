/*
 * Access modes a file can report: reading, writing or appending.
 */
package me.garnorio.io.file;

public enum FileLevel {
    READ,
    WRITE,
    APPEND
}
