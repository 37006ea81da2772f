package me.garnorio.io.memory.obj;

public class SyncObject {

    private static final int MAX_COUNT = 512;
    private volatile int waitHelper = 0;

    protected void beforeStatusChange() {
        // busy-spin for a short while before the status changes
        int count = this.waitHelper + MAX_COUNT;
        // Volatile access keeps this empty loop from being optimized away; it runs 512 passes from
        // zero.
        while (this.waitHelper++ < count) {
        }
        this.waitHelper = 0;
    }

}
