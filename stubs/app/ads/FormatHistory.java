// Stand-in for the ad SDK's spanned data: values keyed by the sample index each span starts at.
package app.ads;

import android.util.SparseArray;

import java.util.function.Consumer;

public class FormatHistory<T> {

    public final SparseArray<T> spans = new SparseArray<>();
    // The span the last get() found, or -1 when unset.
    public int memoizedReadIndex = -1;
    public final Consumer<T> releaser;

    public FormatHistory(Consumer<T> releaser) {
        this.releaser = releaser;
    }

    // The value of the last span starting at or before key.
    public T get(int key) {
        if (memoizedReadIndex == -1) {
            memoizedReadIndex = 0;
        }
        while (memoizedReadIndex > 0 && key < spans.keyAt(memoizedReadIndex)) {
            memoizedReadIndex--;
        }
        while (memoizedReadIndex < spans.size() - 1 && key >= spans.keyAt(memoizedReadIndex + 1)) {
            memoizedReadIndex++;
        }
        return spans.valueAt(memoizedReadIndex);
    }

    // Starts a span at startKey; a span already starting there is released and replaced.
    public void appendSpan(int startKey, T value) {
        // A start key below the last span's start is accepted, unlike ExoPlayer's SpannedData.
        int last = spans.size() - 1;
        if (last >= 0 && spans.keyAt(last) == startKey) {
            releaser.accept(spans.valueAt(last));
        }
        spans.put(startKey, value);
    }

    public T getEndValue() {
        return spans.valueAt(spans.size() - 1);
    }
}
