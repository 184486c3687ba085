/*
 * Plain Activity subclass that declares no members of its own.
 */
package com.pritatec.sdk;

import android.app.Activity;

public class ImplBaseMainActivity extends Activity {
}
