/*
 * Enumerates four levels, declared in the order INITIAL, CLEAN, READ, WRITE.
 */
package me.garnorio.io.common;

public enum Level {
  INITIAL, CLEAN, READ, WRITE;
}
