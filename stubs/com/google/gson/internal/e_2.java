// Stand-in for the obfuscated holder of app.collect's client (no library has it): the client that
// DataCollector sets and upload requires.
package com.google.gson.internal;

import app.collect.CollectClient;

public final class e_2 {
    public static CollectClient a;
}
