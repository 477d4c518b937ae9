/*
 * An empty ViewModel that each OrderListFragment gets in onActivityCreated.
 */
package com.galbedex.ziyoubusiness.fragment;

import androidx.lifecycle.ViewModel;

public class OrderListViewModel extends ViewModel {
}
