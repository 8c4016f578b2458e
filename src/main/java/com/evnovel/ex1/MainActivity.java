/*
 * Starts the app through Capacitor's bridge activity, adding no behavior of its own.
 */
package com.evnovel.ex1;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
