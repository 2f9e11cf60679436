package app.ads;

import android.net.Uri;

import java.io.IOException;

public final class SplitDataSource implements DataSource {

  public final long splitPosition;
  public final DataSource headSource;
  public final DataSource tailSource;

  public Uri uri;
  public long bytesRead;
  public boolean tailOpened;

  /**
   * @param headSource The source from which data before {@code splitPosition} is read.
   * @param splitPosition The position in the stream from which data is read from {@code
   *     tailSource}.
   * @param tailSource The source from which data from {@code splitPosition} on is read.
   */
  public SplitDataSource(DataSource headSource, int splitPosition, DataSource tailSource) {
    this.headSource = headSource;
    this.splitPosition = splitPosition;
    this.tailSource = tailSource;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    long bytesRemaining = length;
    int bytesRead = 0;

    if (this.bytesRead < splitPosition) {
      int headBytesRead =
          headSource.read(
              buffer, offset, (int) Math.min(bytesRemaining, splitPosition - this.bytesRead));
      // -1: the head part has ended before the split, so the read ends there.
      if (headBytesRead == -1) {
        return -1;
      }
      this.bytesRead += headBytesRead;
      bytesRead += headBytesRead;
    }

    // Checked after the head read, so a read that just reached the split goes on into tailSource,
    // if open() opened it.
    if (this.bytesRead >= splitPosition) {
      int tailBytesRead =
          tailOpened ? tailSource.read(buffer, offset + bytesRead, length - bytesRead) : -1;
      // At the end, the head's bytes of this call are returned, or -1 when there are none.
      if (tailBytesRead == -1) {
        return bytesRead == 0 ? -1 : bytesRead;
      }
      this.bytesRead += tailBytesRead;
      bytesRead += tailBytesRead;
    }

    return bytesRead;
  }

  @Override
  public final long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    // The head part is opened only when the request starts before the split. It is clipped so it
    // ends at the split.
    DataSpec fetchHeadDataSpec =
        dataSpec.position >= splitPosition
            ? null
            : new DataSpec(
                dataSpec.uri,
                null,
                dataSpec.position,
                dataSpec.position,
                dataSpec.length != -1L
                    ? Math.min(dataSpec.length, splitPosition - dataSpec.position)
                    : splitPosition - dataSpec.position);
    // The tail part is needed when the length is unbounded (-1) or the request extends past the
    // split. It starts at whichever of the split and the request position is later.
    DataSpec fetchTailDataSpec =
        dataSpec.length == -1L
                || dataSpec.position + dataSpec.length > splitPosition
            ? new DataSpec(
                dataSpec.uri,
                null,
                Math.max(splitPosition, dataSpec.position),
                Math.max(splitPosition, dataSpec.position),
                dataSpec.length != -1L
                    ? Math.min(dataSpec.length, dataSpec.position + dataSpec.length - splitPosition)
                    : -1L)
            : null;

    long headResourceLength =
        fetchHeadDataSpec != null ? headSource.open(fetchHeadDataSpec) : 0;
    long tailResourceLength =
        fetchTailDataSpec != null ? tailSource.open(fetchTailDataSpec) : 0;
    tailOpened = fetchTailDataSpec != null;

    bytesRead = dataSpec.position;
    // An unbounded tail makes the whole length unknown, so -1 is returned.
    return tailResourceLength == -1L
        ? -1L
        : headResourceLength + tailResourceLength;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final void close() throws IOException {
    headSource.close();
    tailSource.close();
  }
}
