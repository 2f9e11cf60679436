/*
 * Static helpers that parse media headers, plus one view lookup. readMetadata and readWavHeader
 * read from an ExtractorInput. readSeekTable reads from a ParsableByteArray positioned at a block
 * header. findTextView searches a Toolbar. The helpers share no state; each allocates its own
 * buffers.
 */
package app.tasks;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.zzaav;

import java.util.Arrays;

import app.ads.BufferedExtractorInput;
import app.ads.ByteArrays;
import app.ads.ExtractorInput;
import app.ads.FlacSeekPoints;
import app.ads.Id3FrameFilter;
import app.ads.Id3MetadataPeeker;
import app.ads.NoFramesFilter;
import app.ads.ParsableByteArray;
import app.ads.RiffChunkHeader;
import app.ads.WavFormat;

public class MediaUtils {
	/**
	 * Returns peeked ID3 metadata, or null when none is found or it has zero entries. parseFrames
	 * false passes NoFramesFilter; true passes a null filter.
	 */
	public static zzaav readMetadata(ExtractorInput input, boolean parseFrames) {
		Id3FrameFilter frameFilter;
		if (parseFrames) {
			frameFilter = null;
		} else {
			frameFilter = NoFramesFilter.INSTANCE;
		}
		zzaav metadata = new Id3MetadataPeeker(2).peekId3Data(input, frameFilter);
		if (metadata == null || metadata.e.length == 0) {
			return null;
		}
		return metadata;
	}

	/**
	 * Parses the format chunk using only peek calls, so input must be a BufferedExtractorInput or
	 * the cast fails. Returns null when the first chunk id or the form type does not match. Chunks
	 * that are not the format chunk are skipped by advancing the peek position by their size.
	 */
	public static WavFormat readWavHeader(ExtractorInput input) {
		ParsableByteArray scratch = new ParsableByteArray(16, 0);
		// "RIFF"
		if (RiffChunkHeader.peek(input, scratch).id != 1380533830) {
			return null;
		}
		byte[] data = scratch.data;
		BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
		peekInput.peekFully(data, 0, 4, false);
		scratch.setPosition(0);
		int riffFormat = scratch.readInt();
		// "WAVE"
		if (riffFormat != 1463899717) {
			StringBuilder sb = new StringBuilder(36);
			sb.append("Unsupported RIFF format: ");
			sb.append(riffFormat);
			Log.e("WavHeaderReader", sb.toString());
			return null;
		}
		while (true) {
			RiffChunkHeader chunkHeader = RiffChunkHeader.peek(input, scratch);
			// "fmt "
			if (chunkHeader.id == 1718449184) {
				com.google.android.gms.internal.ads.c_2.d(chunkHeader.size >= 16);
				peekInput.peekFully(scratch.data, 0, 16, false);
				scratch.setPosition(0);
				int audioFormatType = scratch.readLittleEndianUnsignedShort();
				int numChannels = scratch.readLittleEndianUnsignedShort();
				int sampleRate = scratch.readLittleEndianUnsignedIntToInt();
				// The four bytes between sample rate and block size are read and discarded to keep
				// the position on the block size field.
				scratch.readLittleEndianUnsignedIntToInt();
				int blockSize = scratch.readLittleEndianUnsignedShort();
				int bitsPerSample = scratch.readLittleEndianUnsignedShort();
				// Bytes past the first 16 become extra data. A size of 18 gives a 2-byte array; a
				// size of exactly 16 keeps the shared empty array.
				int extraDataSize = ((int) chunkHeader.size) - 16;
				byte[] extraData = ByteArrays.EMPTY;
				if (extraDataSize > 0) {
					byte[] buffer = new byte[extraDataSize];
					peekInput.peekFully(buffer, 0, extraDataSize, false);
					extraData = buffer;
				}
				return new WavFormat(audioFormatType, numChannels, sampleRate, blockSize, bitsPerSample, extraData);
			}
			peekInput.advancePeekPosition((int) chunkHeader.size, false);
		}
	}

    /**
     * Returns the first direct child that is a TextView whose text equals text under
     * TextUtils.equals, where two nulls count as equal. Nested views are not searched; null means
     * no match.
     */
    @androidx.annotation.Nullable
    public static TextView findTextView(Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View view = toolbar.getChildAt(i);
            if (!(view instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView)view;
            if (!TextUtils.equals(textView.getText(), text)) {
                continue;
            }
            return textView;
        }
        return null;
    }

    public static FlacSeekPoints readSeekTable(ParsableByteArray parsableByteArray) {
        // Skips one header byte. The 24-bit length that follows sets both the point count and
        // where the table ends.
        parsableByteArray.skipBytes(1);
        int length = parsableByteArray.readUnsignedInt24();
        long tableEndPosition = (long)parsableByteArray.getPosition() + (long)length;
        // Each seek point takes 18 bytes.
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        int index = 0;
        while (index < pointCount) {
            long sampleNumber = parsableByteArray.readLong();
            // A sample number of -1 stops reading, and both arrays are trimmed to the points
            // already stored. With length 54 there is room for 3 points; if the second reads -1,
            // one point is kept.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = parsableByteArray.readLong();
            parsableByteArray.skipBytes(2);
            ++index;
        }
        // Skips whatever remains up to the table end. In the example above, 26 of 54 bytes were
        // read (18 for the first point, plus 8 for the -1), so 28 are skipped.
        parsableByteArray.skipBytes((int)(tableEndPosition - (long)parsableByteArray.getPosition()));
        return new FlacSeekPoints(sampleNumbers, offsets);
    }
}
