package compat.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

import w.ColorStateListCache;

@SuppressLint("RestrictedAPI")
public final class ColorResources {

    public static final Object sColorStateCacheLock = new Object();

    /**
     * Keyed weakly by Context, so a cache disappears once its Context is collected. Every access
     * is made while holding sColorStateCacheLock.
     */
    public static final WeakHashMap < Context, SparseArray<ColorCacheEntry>> sColorStateCaches =
            new WeakHashMap<>(0);

    /**
     * One TypedValue per thread. getValue overwrites it, so it is reused within a thread but never
     * shared between threads.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();

    /**
     * Loads a drawable from resources.
     *
     * @param context the context from which to load the drawable
     * @param id the ID of the drawable to load
     *
     * @return the drawable
     */
    public static Drawable loadDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    /**
     * Loads a color state list from resources.
     * <p>
     * From SDK 23 this is identical to {@link Context#getColorStateList(int)}. Below that,
     * lists inflated from XML are cached per {@code Context} and configuration, and the
     * theme-aware compat loader is used as a fallback.
     *
     * @param context the context from in which to load the color state list
     * @param id the ID of the color state list to load
     * @return a color state list
     */
    public static ColorStateList resolveColorStateList(Context context, int id) {
        // From SDK 23, the platform call resolves theme attributes in color state lists itself.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(id);
        } else {
            ColorStateList list = null;

            // Try the cache first (if it exists)
            synchronized (sColorStateCacheLock) {
                final SparseArray<ColorCacheEntry> entries = sColorStateCaches.get(context);
                if (entries != null && entries.size() > 0) {
                    final ColorCacheEntry entry = entries.get(id);
                    if (entry != null) {
                        // Check if the configuration is still valid, and if so, set
                        // the list
                        if (entry.configuration.equals(context.getResources().getConfiguration())) {
                            list = entry.colorList;
                        } else {
                            // Configuration is no longer valid, so remove the entry
                            entries.remove(id);
                        }
                    }
                }
            }

            if (list != null) {
                return list;
            }

            final Resources resources = context.getResources();
            TypedValue value = TL_TYPED_VALUE.get();
            if (value == null) {
                value = new TypedValue();
                TL_TYPED_VALUE.set(value);
            }
            // Passing true resolves references, so value.type is the type of the final value.
            resources.getValue(id, value, true);

            /*
             * Handle inline color definitions.
             */
            if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
                    || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                /*
                 * Not an inline color, so try inflating the ColorStateList from XML first and,
                 * if it doesn't succeed, delegate to the compat loader below.
                 */
                final Resources xmlResources = context.getResources();
                XmlResourceParser parser = xmlResources.getXml(id);
                try {
                    list = ColorStateListInflaterCompat.createFromXml(xmlResources, parser, context.getTheme());
                } catch (Exception e) {
                    Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    parser.close();
                }
                if (list != null) {
                    synchronized (sColorStateCacheLock) {
                        SparseArray<ColorCacheEntry> entries = sColorStateCaches.get(context);
                        if (entries == null) {
                            entries = new SparseArray<>();
                            sColorStateCaches.put(context, entries);
                        }
                        // append behaves like put when ids do not arrive in increasing order.
                        entries.append(id, new ColorCacheEntry(list,
                                context.getResources().getConfiguration()));
                    }

                    return list;
                }
            }

            // Compat loader with its own cache keyed by resources and theme
            final Resources fallbackResources = context.getResources();
            final Resources.Theme theme = context.getTheme();
            if (Build.VERSION.SDK_INT >= 23) {
                return fallbackResources.getColorStateList(id, theme);
            }

            ColorStateListCache.CacheKey cacheKey = new ColorStateListCache.CacheKey(fallbackResources, theme);
            ColorStateList cachedList = null;
            // A second cache, keyed by Resources and theme, guarded by its own lock, and
            // with the same configuration check as above.
            synchronized (ColorStateListCache.sColorStateCacheLock) {
                SparseArray<ColorStateListCache.CacheEntry> entries = ColorStateListCache.sColorStateCaches.get(cacheKey);
                if (entries != null && entries.size() > 0) {
                    ColorStateListCache.CacheEntry entry = entries.get(id);
                    if (entry != null) {
                        if (entry.configuration.equals(fallbackResources.getConfiguration())) {
                            cachedList = entry.value;
                        } else {
                            entries.remove(id);
                        }
                    }
                }
            }

            if (cachedList != null) {
                return cachedList;
            }

            TypedValue fallbackValue = ColorStateListCache.sTempTypedValue.get();
            if (fallbackValue == null) {
                fallbackValue = new TypedValue();
                ColorStateListCache.sTempTypedValue.set(fallbackValue);
            }
            fallbackResources.getValue(id, fallbackValue, true);

            if (fallbackValue.type < TypedValue.TYPE_FIRST_COLOR_INT
                    || fallbackValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                XmlResourceParser parser = fallbackResources.getXml(id);
                try {
                    list = ColorStateListInflaterCompat.createFromXml(fallbackResources, parser, theme);
                } catch (Exception e) {
                    Log.e("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    parser.close();
                }
            }

            if (list != null) {
                synchronized (ColorStateListCache.sColorStateCacheLock) {
                    WeakHashMap<ColorStateListCache.CacheKey, SparseArray<ColorStateListCache.CacheEntry>> caches = ColorStateListCache.sColorStateCaches;
                    SparseArray<ColorStateListCache.CacheEntry> entries = caches.get(cacheKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(cacheKey, entries);
                    }
                    entries.append(id, new ColorStateListCache.CacheEntry(list, cacheKey.resources.getConfiguration()));
                }
            } else {
                // Reached for inline colors and for failed inflation. The framework resolves the
                // id without the theme.
                list = fallbackResources.getColorStateList(id);
            }

            return list;
        }
    }

    public static class ColorCacheEntry {
        public final ColorStateList colorList;
        public final Configuration configuration;

        public ColorCacheEntry(ColorStateList list, Configuration configuration) {
            this.colorList = list;
            this.configuration = configuration;
        }
    }

}
