// Stand-in for the ByteDance DJX content SDK's widget handle (not served): a widget the SDK made,
// which the app shows by adding its fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();
}
