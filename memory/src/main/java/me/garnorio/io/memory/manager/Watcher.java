/*
 * Callback that is handed one long value, named free, on each notification.
 */
package me.garnorio.io.memory.manager;

public interface Watcher {


    void watch(long free);
}
