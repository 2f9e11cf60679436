// Stand-in for the ad SDK's supplier of its cache folder.
package app.attributes;

import java.io.File;

public interface FileSupplier {

    File getCacheFile();
}
