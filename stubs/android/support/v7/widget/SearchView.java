// Stand-in for appcompat-v7's SearchView, which no reachable registry serves: the platform's SearchView does the work.
package android.support.v7.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

	/**
	 * Only the Context constructor is present; appcompat's SearchView also takes an AttributeSet
	 * for XML inflation.
	 */
	public SearchView(Context context) {
		super(context);
	}
}
