// Replacement for easy_csv (net.ozaydin.serkan.easy_csv), which no registry serves here:
// the callback through which a CSV export reports the file it wrote, or why it failed.
package net.ozaydin.serkan.easy_csv;

import java.io.File;

public interface FileCallback {
    void onSuccess(File file);

    void onFail(String err);
}
