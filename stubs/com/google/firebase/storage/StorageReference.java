// Stand-in for Firebase Storage: a path to one object under storage/.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String child) {
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the object into destination; the task fails when the object is missing. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File object = new File(System.getProperty("firebase.data", "stubs/firebase"), "storage/" + path);
        try {
            // Copies at once, so the task is already complete when returned, while the SDK's
            // download finishes later.
            Files.copy(object.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new FileDownloadTask.TaskSnapshot());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
