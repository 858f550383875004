/*
 * Sets up the main screen as a swipeable ViewPager whose page count and tab titles both come from
 * the page_titles string array.
 */
package com.CaldeLor.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final String[] titles = getResources().getStringArray(R.array.page_titles);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Position 0 gets a CategoryFragment and every other position a FavoritetFragment;
				// FragmentPagerAdapter calls this only when it holds no fragment for that position
				// yet.
				return position == 0 ? new CategoryFragment() : new FavoritetFragment();
			}

			@Override
			public int getCount() {
				// One page per title, so a third title would add a third page, which would be
				// another FavoritetFragment.
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}
}
