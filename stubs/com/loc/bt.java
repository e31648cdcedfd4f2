// Stand-in for the location SDK's obfuscated request base class (not served anywhere): a request
// has its address c() and the address to use on dual-stack networks e().
package com.loc;

public abstract class bt {

    public abstract String c();

    public String e() {
        return c();
    }
}
