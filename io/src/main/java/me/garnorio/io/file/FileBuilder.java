/*
 * Creates File or SingleFile instances for a URI in read, write or append mode; append has only a
 * File form.
 */
package me.garnorio.io.file;

import java.net.URI;

import me.garnorio.io.file.single.SingleFile;
import me.garnorio.io.operator.buffer.BaseBuffer;

public interface FileBuilder<B extends BaseBuffer> {
    File<B> buildRead(URI uri);

    SingleFile<B> buildSingleRead(URI uri);

    File<B> buildWrite(URI uri);

    SingleFile<B> buildSingleWrite(URI uri);

    File<B> buildAppend(URI uri);
}
