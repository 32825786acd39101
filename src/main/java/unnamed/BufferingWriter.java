package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * A writer that buffers characters and writes them in chunks.
 */
class BufferingWriter extends Writer {
    private final Writer delegate;
    private final char[] buffer;
    private int count = 0;

    BufferingWriter(Writer delegate) {
        this(delegate, 16);
    }

    BufferingWriter(Writer delegate, int bufferSize) {
        this.delegate = delegate;
        this.buffer = new char[bufferSize];
    }

    @Override
    public void write(int c) throws IOException {
        if (count > buffer.length - 1) {
            flush();
        }
        buffer[count++] = (char) c;
    }

    @Override
    public void write(char[] data, int offset, int len) throws IOException {
        if (count > buffer.length - len) {
            flush();
            if (len > buffer.length) {
                delegate.write(data, offset, len);
                return;
            }
        }
        System.arraycopy(data, offset, buffer, count, len);
        count += len;
    }

    @Override
    public void write(String data, int offset, int len) throws IOException {
        if (count > buffer.length - len) {
            flush();
            if (len > buffer.length) {
                delegate.write(data, offset, len);
                return;
            }
        }
        data.getChars(offset, offset + len, buffer, count);
        count += len;
    }

    @Override
    public void flush() throws IOException {
        delegate.write(buffer, 0, count);
        count = 0;
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        flush();
        delegate.close();
    }

}
