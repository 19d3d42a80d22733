package com.lanvalor.wuche_shipper.personal_center;

import android.support.v4.app.Fragment;

/**
 * @explain 个人中心
 */
public class PersonalCenterFragment extends Fragment {

    /**
     * Set when the payment channel is in use; the account screen then hides the wallet row's arrow.
     */
    public static boolean mPaymentChannel;
}
