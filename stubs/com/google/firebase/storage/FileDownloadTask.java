// Stand-in for Firebase Storage: what a finished download reports.
package com.google.firebase.storage;

public class FileDownloadTask {
    public static class TaskSnapshot {
    }
}
