/*
 * Drives MainActivity through Robolectric, checking browsing, prefix search, playback, the options
 * menu and favorites against the four videos the app lists. Each test starts from a fresh activity
 * built in start(); the helpers switch pages, find a page's list, read its rows as name/category
 * text, type into the search box and tap rows to build the PlayVideoActivity they start. Every
 * interaction is followed by idle(), because work posted to the main looper runs only when the
 * looper is drained.
 */
package com.CaldeLor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void page(int position) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
		idle();
	}

	/**
	 * FragmentPagerAdapter tags each page's fragment android:switcher:<pager id>:<position>, so
	 * this finds it without a reference; a page never created throws a NullPointerException.
	 */
	View pageView(int position) {
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/**
	 * Page 0 holds the browse list and every other page the favorites list.
	 */
	ListView list(int position) {
		return (ListView) pageView(position).findViewById(position == 0 ? R.id.lsv_catitem : R.id.lsv_favorite);
	}

	void search(String text) {
		((SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery(text, false);
		idle();
	}

	/**
	 * Inflates each row afresh through the adapter and joins them, so two rows read as Big Buck
	 * Bunny/Animation;For Bigger Blazes/Trailers;.
	 */
	String names(int position) {
		ListView lsv = list(position);
		String names = "";
		for (int i = 0; i < lsv.getAdapter().getCount(); i++) {
			View row = lsv.getAdapter().getView(i, null, lsv);
			names += ((TextView) row.findViewById(R.id.txt_name)).getText() + "/" + ((TextView) row.findViewById(R.id.txt_cat)).getText() + ";";
		}
		return names;
	}

	/**
	 * Clicks a row of the list as currently filtered, then builds PlayVideoActivity from the
	 * Intent that MainActivity started.
	 */
	PlayVideoActivity tap(int page, int row) {
		ListView lsv = list(page);
		lsv.performItemClick(lsv.getAdapter().getView(row, null, lsv), row, row);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
	}

	String shown(PlayVideoActivity player) {
		return ((TextView) player.findViewById(R.id.txt_name)).getText() + "/" + ((TextView) player.findViewById(R.id.txt_cat)).getText() + "/" + ((TextView) player.findViewById(R.id.txt_desc)).getText();
	}

	/**
	 * Always taps on the browse page, so row is counted in that page's current list.
	 */
	void addFavourite(int row) {
		tap(0, row).findViewById(R.id.btn_fav).performClick();
		idle();
	}

	void backToMain() {
		// The favorites checks rely on this pause and resume to see the rows the player added.
		controller.pause().resume();
		idle();
	}

	@Test
	public void startShowsVideosThenEmptyFavouritesPage() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertTrue(menu.findItem(R.id.search).getActionView() instanceof android.support.v7.widget.SearchView);
		assertEquals("About", menu.findItem(R.id.about).getTitle());
		page(1);
		// The empty-list text stays visible while no favorite is stored.
		assertEquals(View.VISIBLE, pageView(1).findViewById(R.id.textView1).getVisibility());
	}

	@Test
	public void browseListsEveryVideo() {
		assertEquals("Big Buck Bunny/Animation;Elephants Dream/Animation;For Bigger Blazes/Trailers;For Bigger Escapes/Trailers;", names(0));
	}

	@Test
	public void searchKeepsNamesStartingWithText() {
		// Matching ignores case and needs the text at the start of a name; empty text brings back
		// all four.
		search("bIG");
		assertEquals("Big Buck Bunny/Animation;", names(0));
		search("for");
		assertEquals(2, list(0).getCount());
		search("");
		assertEquals(4, list(0).getCount());
	}

	@Test
	public void searchWithNoMatchOrLongerThanNamesEmptiesList() {
		// Bunny occurs only inside a name, so it is no prefix match; text longer than every name
		// matches none.
		search("Bunny");
		assertEquals(0, list(0).getCount());
		search("Big Buck Bunny and more");
		assertEquals(0, list(0).getCount());
	}

	@Test
	public void tapPlaysThatVideo() {
		PlayVideoActivity player = tap(0, 1);
		assertEquals("Elephants Dream/Animation/Two men explore a strange machine world.", shown(player));
		assertTrue(shadowOf((android.widget.VideoView) player.findViewById(R.id.video)).getVideoURIString().endsWith("/ElephantsDream.mp4"));
		// After filtering, row 0 is For Bigger Escapes, so the tap must open the filtered item,
		// not the first of the full list.
		search("for bigger e");
		assertTrue(shown(tap(0, 0)).startsWith("For Bigger Escapes/"));
	}

	/**
	 * Each click must start exactly one activity: the final null check shows nothing else was
	 * queued.
	 */
	void checkMenu() {
		shadowOf(activity).clickMenuItem(R.id.about);
		assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.CaldeLor.video"));
		shadowOf(activity).clickMenuItem(R.id.menu_moreapp);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(activity.getString(R.string.play_more_apps), more.getDataString());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void menuOpensAboutSharesAndShowsMoreApps() {
		checkMenu();
		page(1);
		checkMenu();
	}

	@Test
	public void addedFavouritesAreListedOnce() {
		addFavourite(0);
		assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
		addFavourite(2);
		// The database ignores the second add of row 0, so the favorites page lists two rows in
		// the order they were added.
		addFavourite(0);
		backToMain();
		page(1);
		assertEquals("Big Buck Bunny/Animation;For Bigger Blazes/Trailers;", names(1));
		assertEquals(View.INVISIBLE, pageView(1).findViewById(R.id.textView1).getVisibility());
	}

	@Test
	public void favouritesSearchAndPlay() {
		addFavourite(0);
		addFavourite(2);
		backToMain();
		page(1);
		// Favorites row 1 is the second one added, which was row 2 of the browse list.
		assertTrue(shown(tap(1, 1)).startsWith("For Bigger Blazes/"));
		search("FOR");
		assertEquals("For Bigger Blazes/Trailers;", names(1));
		assertTrue(shown(tap(1, 0)).startsWith("For Bigger Blazes/"));
	}
}
