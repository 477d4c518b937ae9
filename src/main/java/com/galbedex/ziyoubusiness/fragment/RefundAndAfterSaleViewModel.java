/*
 * Holds no state; the refund list fragment obtains one scoped to itself.
 */
package com.galbedex.ziyoubusiness.fragment;

import androidx.lifecycle.ViewModel;

public class RefundAndAfterSaleViewModel extends ViewModel {

}
