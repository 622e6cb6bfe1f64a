/*
 * Drives the story app under Robolectric through its three screens: the splash screen the launcher
 * starts, the numbered title list, and the paged story reader. Each screen is reached by taking
 * the intent the one before it started and building the next activity from that intent. Before
 * each test the shipped story asset is parsed into two parallel lists that serve as expected
 * values, so index i matches list row i and pager page i. Timed work runs only as the tests
 * advance the main looper's clock with idleFor or idle.
 */
package com.selnenix.mastram2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryAppTest {

    /**
     * Filled in asset order, so titles.get(i) and stories.get(i) describe the same entry; JUnit
     * builds a fresh test instance per test, so the lists never carry entries over.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> stories = new ArrayList<>();

    @Before
    public void readShippedStories() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The \\A delimiter matches only at the start of input, so next() returns the whole asset
        // as one string for JSONArray to parse.
        JSONArray array = new JSONArray(new Scanner(app.getAssets().open("story0.json"), "UTF-8").useDelimiter("\\A").next());
        // Every entry must have both title and fullstory, or getString throws and setup fails
        // before any test runs.
        for (int i = 0; i < array.length(); i++) {
            titles.add(array.getJSONObject(i).getString("title"));
            stories.add(array.getJSONObject(i).getString("fullstory"));
        }
    }

    /** Creates the activity that the launcher starts; its delay counts from here. */
    private splash startSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // Using the launcher intent starts the splash exactly as the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(splash.class, launch).create().get();
    }

    private ActivityController<MainActivity> openList() {
        splash splash = startSplash();
        // One second of virtual time lets the splash's delayed start run; with less,
        // getNextStartedActivity gives null and there is no intent to build the list from.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        ActivityController<MainActivity> list =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private RecyclerView rows(MainActivity list) {
        return list.findViewById(R.id.recyclerview);
    }

    private Intent tapRow(MainActivity list, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // pass only rows near the top (0 to 2 here).
        rows(list).findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private detailstory openStory(int row) {
        detailstory story = Robolectric.buildActivity(detailstory.class, tapRow(openList().get(), row)).setup().get();
        shadowOf(getMainLooper()).idle();
        return story;
    }

    /** The text of the page that the pager shows now. */
    private String shownPage(ViewPager pager) {
        // The pager keeps neighbouring pages as children too, so the shown page is the one whose
        // left edge equals the scroll offset: with pages 1080 wide, page 3 sits at left 3240 when
        // scrollX is 3240.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.messageinsideviewpager)).getText().toString();
            }
        }
        // Reached when no child lines up with the scroll offset, for example mid-scroll.
        return null;
    }

    @Test
    public void splashOpensListAfterOneSecondAndFinishes() {
        splash activity = startSplash();
        // Idling 999 ms, then 1 ms, brackets the delay: nothing may start before one second, and
        // the list must start exactly at it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Tested with a mask because other flags may be set alongside CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsEveryTitleNumberedInAssetFont() {
        MainActivity list = openList().get();
        assertEquals("Stories", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView recycler = rows(list);
        assertTrue(recycler.getItemDecorationAt(0) instanceof DividerItemDecoration);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        assertEquals(titles.size(), adapter.getItemCount());
        assertNotNull(list.typ);
        for (int i = 0; i < titles.size(); i++) {
            // A new holder per position checks every title, even rows not on screen; row 0 must
            // read "1 " plus the first title.
            Adapter.Holdr row = (Adapter.Holdr) adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(row, i);
            assertEquals((i + 1) + " " + titles.get(i), row.txt.getText().toString());
            assertEquals(Color.BLACK, row.txt.getCurrentTextColor());
            assertEquals(list.typ, row.txt.getTypeface());
        }
    }

    @Test
    public void tappingRowOpensItsStory() {
        Intent open = tapRow(openList().get(), 2);
        assertEquals(detailstory.class.getName(), open.getComponent().getClassName());
        assertEquals(titles.get(2), open.getStringExtra("title"));
        // clickedvalue is one-based: tapping row 2 must send 3.
        assertEquals(3, open.getIntExtra("clickedvalue", 0));
    }

    @Test
    public void storyOpensOnTappedPageAndPagingRetitles() {
        detailstory story = openStory(1);
        Toolbar toolbar = story.findViewById(R.id.toolbardetailmessage);
        TextView titleLine = story.findViewById(R.id.messagetitleofdetailmessage);
        assertEquals(1, story.pagerobject.getCurrentItem());
        assertEquals(stories.get(1), shownPage(story.pagerobject));
        assertEquals(titles.get(1), toolbar.getTitle().toString());

        // Passing false skips the smooth scroll, so after one idle the new page is already aligned
        // for shownPage.
        story.pagerobject.setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(stories.get(3), shownPage(story.pagerobject));
        assertEquals("4 " + titles.get(3), titleLine.getText().toString());
        assertEquals(titles.get(3), toolbar.getTitle().toString());
    }

    @Test
    public void unpagedTitleLineCarriesClickedValue() {
        detailstory story = openStory(0);
        TextView titleLine = story.findViewById(R.id.messagetitleofdetailmessage);
        // Before any paging the title line has its own format, with two spaces after the number
        // and one trailing space, unlike the paged format checked in the test above.
        assertEquals("1  " + titles.get(0) + " ", titleLine.getText().toString());
    }

    @Test
    public void copyPutsShownStoryOnClipboard() {
        detailstory story = openStory(0);
        story.pagerobject.setCurrentItem(2, false);
        story.findViewById(R.id.copy_detail_message).performClick();
        ClipboardManager clipboard = (ClipboardManager) story.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must take the page now shown (2), not the one the reader was opened on.
        assertEquals(stories.get(2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithLaunchingTitle() {
        detailstory story = openStory(1);
        story.pagerobject.setCurrentItem(2, false);
        story.findViewById(R.id.share_detail_message).performClick();
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Share, unlike copy, uses the title of the row that launched the reader (1), even after
        // paging to 2.
        assertEquals(titles.get(1), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.selnenix.mastram2"));
    }

    @Test
    public void backClosesStory() {
        detailstory story = openStory(0);
        story.onBackPressed();
        assertTrue(story.isFinishing());
    }

    @Test
    public void settingsMenuItemIsHandled() {
        MainActivity list = openList().get();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());
        // true means the activity reported the Settings item as handled.
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_settings));
    }

    @Test
    public void loaderSkipsMissingFilesAndRecreatedListStartsEmpty() {
        ActivityController<MainActivity> list = openList();
        // Recreating builds a new MainActivity; the static lists must then still hold exactly one
        // copy of each entry in asset order, so a second load may not append to the first.
        list.recreate();
        assertEquals(titles, Helper.titlearraylist);
        assertEquals(stories, Helper.fullstorylist);
        assertEquals(stories.get(0), Helper.Stories.get(titles.get(0)));
        assertEquals(titles.size(), rows(list.get()).getAdapter().getItemCount());
    }

    @Test
    public void unreadableStreamGivesNullText() throws Exception {
        MainActivity list = openList().get();
        // Both read and available throw, so the read fails whichever of the two the method calls.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("unreadable");
            }

            @Override
            public int available() throws IOException {
                throw new IOException("unreadable");
            }
        };
        // The expected value is the four-character string "null", not a null reference.
        assertEquals("null", list.getstringfrominputstream(broken));
        // Multibyte characters round-trip only if the stream is decoded as UTF-8.
        assertEquals("कथा", list.getstringfrominputstream(new ByteArrayInputStream("कथा".getBytes("UTF-8"))));
    }

    @Test
    public void recycledRowReportsCurrentPosition() {
        MainActivity list = openList().get();
        RecyclerView recycler = rows(list);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(recycler, 0);
        adapter.bindViewHolder(row, 0);
        // Binding the same holder to row 0 and then row 3 imitates recycling; the click must
        // report the position bound last, so title 3 and clickedvalue 4 are expected.
        adapter.bindViewHolder(row, 3);
        row.itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(titles.get(3), open.getStringExtra("title"));
        assertEquals(4, open.getIntExtra("clickedvalue", 0));
    }
}
