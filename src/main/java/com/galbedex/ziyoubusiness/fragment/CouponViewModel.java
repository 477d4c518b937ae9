/*
 * Empty ViewModel that CouponFragment obtains scoped to itself.
 */
package com.galbedex.ziyoubusiness.fragment;

import androidx.lifecycle.ViewModel;

public class CouponViewModel extends ViewModel {

}
