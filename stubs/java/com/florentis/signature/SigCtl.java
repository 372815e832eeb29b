/*
 * Stand-in for the signature SDK's SigCtl (the vendor SDK is not served). It holds the one
 * signature that the pad (WizCtl) captures into.
 */
package com.florentis.signature;

public class SigCtl {

    private final SigObj signature = new SigObj();

    public SigObj signature() {
        return signature;
    }
}
