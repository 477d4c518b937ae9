/*
 * Fragment subclass with no members; it adds nothing to Fragment.
 */
package com.galbedex.ziyoubusiness.fragment;

import androidx.fragment.app.Fragment;

public class SessionListFragment extends Fragment {
}
