package com.welvorix.cartoon;

public interface CompletionCallback {
    void onCompleted(); // Notified when an operation is completed
}
