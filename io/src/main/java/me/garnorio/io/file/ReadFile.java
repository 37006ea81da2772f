/*
 * Read-only file whose per-block buffers are created on first use and cached in the inherited
 * buffers array. initBuffer, close and the delete job all lock on the file object, so buffer
 * creation, clearing and deletion do not overlap. delete queues a job that removes the head block,
 * every index block and the virtual file, then keeps removing parent locations while the store
 * returns one.
 */
package me.garnorio.io.file;

import java.net.URI;

import me.garnorio.io.memory.deallocator.impl.BaseDeAllocator;
import me.garnorio.io.memory.obj.MemoryObject;
import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;
import me.garnorio.io.operator.sync.JobFinishedManager;

public final class ReadFile<B extends Buffer> extends BaseReadFile<B> {
    ReadFile(Store store, URI uri, FileModel model) {
        super(store, uri, model);
    }

    public static final <E extends BaseBuffer> ReadFile<E> createFile(final Store store, URI uri, FileModel model) {
        return new ReadFile<>(store, uri, model);
    }

    @Override
    protected FileLevel getFileLevel() {
        return FileLevel.READ;
    }

    @Override
    protected Buffer initBuffer(final int index) {
        // The lock makes two threads asking for the same index build only one buffer; later calls
        // return the cached read view.
        synchronized (this) {
            if (null == buffers[index]) {
                // The model builds the buffer for this block index from the store, and only its
                // read view is kept.
                BaseBuffer created = model.createBuffer(store, createIndexBlock(index), block_size_offset);
                buffers[index] = created.asRead();
            }
            return buffers[index];
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            // Entries are cleared and nulled but the array stays, so a later initBuffer call
            // recreates a buffer for that index.
            if (null != buffers) {
                for (int i = 0; i < buffers.length; i++) {
                    if (null != buffers[i]) {
                        buffers[i].clearAfterClose();
                        buffers[i] = null;
                    }
                }
            }

        }
    }

    public void delete() {
        // The deletion work is handed to JobFinishedManager as a Runnable instead of running
        // inline.
        JobFinishedManager.getInstance().finish(new Runnable() {
            @Override
            public void run() {
                synchronized (ReadFile.this) {
                    boolean delete = store.delete(createHeadBlock());
                    if (null != buffers) {
                        boolean v;
                        for (int i = 0; i < buffers.length; i++) {
                            // Memory is freed only for loaded buffers while the file is not yet
                            // released, but the index block is deleted for every slot, even empty
                            // ones.
                            if (!released && null != buffers[i]) {
                                MemoryObject object = buffers[i].getFreeObject();
                                if (null != object) {
                                    BaseDeAllocator.Builder.READ.build().deAllocate(object);
                                    buffers[i].unLoad();
                                }
                                buffers[i] = null;
                            }
                            v = store.delete(createIndexBlock(i));
                            if (delete) {
                                delete = v;
                            }
                        }
                    }
                    store.delete(new VirtualFile(uri));
                    URI parentURI = uri;
                    // keep deleting parents until the store returns no further parent
                    while (null != (parentURI = store.deleteParent(new VirtualFile(parentURI)))) {
                    }
                    // Once released is set, a second delete skips deallocation and only repeats
                    // the store deletions.
                    released = true;
                }
            }
        });
    }
}
