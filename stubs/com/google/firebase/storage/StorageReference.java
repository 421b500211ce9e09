// Stand-in for Firebase Storage's reference: a path under the bucket folder (read when used); putStream copies the
// stream there and completes its task with this reference, or with the copy's failure.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String p = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(path.isEmpty() ? p : path + "/" + p);
    }

    /** The stored file (where the stand-in keeps it). */
    public File getFile() {
        return new File(FirebaseStorage.bucket(), path);
    }

    public Task<StorageReference> putStream(InputStream stream) {
        try (InputStream in = stream) {
            getFile().getParentFile().mkdirs();
            Files.copy(in, getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).getFile().equals(getFile());
    }

    @Override
    public int hashCode() {
        return getFile().hashCode();
    }

    @Override
    public String toString() {
        return "memory://storage/" + path;
    }
}
