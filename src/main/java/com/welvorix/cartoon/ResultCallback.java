package com.welvorix.cartoon;

import app.filter.FilterPreset;

public interface ResultCallback {
    void onResult(FilterPreset preset); // Receives the resulting preset
}
