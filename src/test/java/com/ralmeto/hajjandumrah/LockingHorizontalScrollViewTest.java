/*
 * Checks the paging scroller on a bare view tree. A LockingHorizontalScrollView holds a
 * WideLinearLayout of three 10-pixel views and is measured and laid out at 480 by 800, so each
 * page should become 480 wide. The tests cover jumping to a page, stepping with scrollRight and
 * scrollLeft, a fast fling, a slow drag, and locking a gesture to the axis it starts on. settle
 * and the looper idles let smooth scrolls finish before scroll offsets are read.
 */
package com.ralmeto.hajjandumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockingHorizontalScrollViewTest {

    private static final int WIDTH = 480;
    private LockingHorizontalScrollView pager;
    private WideLinearLayout pages;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pager = new LockingHorizontalScrollView(context);
        pages = new WideLinearLayout(context);
        for (int i = 0; i < 3; i++) {
            // Children start 10 pixels wide, so a width of 480 after layout can only come from the
            // page sizing.
            pages.addView(new View(context), new LinearLayout.LayoutParams(10, 100));
        }
        pager.addView(pages);
    }

    private void layout() {
        pager.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Measures and lays out with exact 480 by 800 specs, as a window would.
        pager.layout(0, 0, WIDTH, 800);
    }

    /** Lets a smooth scroll run to its end. */
    private void settle() {
        // Two seconds of looper time outlast the smooth-scroll animation, and the extra
        // computeScroll applies the scroller's final offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pager.computeScroll();
    }

    @Test
    public void pagesAreOneWidthEachAndSetPositionBeforeLayoutLandsOnThePage() {
        // setPosition(2) is called before any layout and must still land on page 2 once sized, at
        // 2 × 480 = 960; after layout, setPosition(1) moves straight to 480 without settling.
        pager.setPosition(2);
        layout();
        for (int i = 0; i < 3; i++) {
            assertEquals(WIDTH, pages.getChildAt(i).getWidth());
        }
        assertEquals(2 * WIDTH, pager.getScrollX());
        pager.setPosition(1);
        assertEquals(WIDTH, pager.getScrollX());
    }

    @Test
    public void scrollRightAndLeftMoveOnePageAndNotBelowTheFirst() {
        layout();
        pager.scrollRight();
        settle();
        assertEquals(WIDTH, pager.getScrollX());
        // getPosition follows the offset: 480 / 480 gives page 1.
        assertEquals(1, pager.getPosition());
        pager.scrollLeft();
        settle();
        assertEquals(0, pager.getScrollX());
        // A second scrollLeft while on page 0 must stay at 0.
        pager.scrollLeft();
        settle();
        assertEquals(0, pager.getScrollX());
    }

    private MotionEvent event(int action, long time, float x, float y) {
        return MotionEvent.obtain(time, time, action, x, y, 0);
    }

    @Test
    public void aLeftwardFlingLandsOnTheNextPage() {
        layout();
        long t = SystemClock.uptimeMillis();
        // The finger moves from 400 to 220 in 30 ms, 60 pixels every 10 ms. That is only 180
        // pixels, under half a page, yet the fast swipe must still reach page 1.
        pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, t, 400, 300));
        pager.onTouchEvent(event(MotionEvent.ACTION_MOVE, t + 10, 340, 302));
        pager.onTouchEvent(event(MotionEvent.ACTION_MOVE, t + 20, 280, 304));
        pager.onTouchEvent(event(MotionEvent.ACTION_UP, t + 30, 220, 305));
        settle();
        assertEquals(WIDTH, pager.getScrollX());
    }

    @Test
    public void aSlowDragTowardTheNextPageWithoutAFlingCompletesToIt() {
        layout();
        pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 400, 300));
        // The drag moves from 400 to 240 in 40-pixel steps a second apart, so there is no fling
        // speed at release, and the view must still complete the move to page 1.
        for (int x = 360; x >= 240; x -= 40) {
            pager.onTouchEvent(event(MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), x, 300));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        pager.onTouchEvent(event(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), 240, 300));
        settle();
        assertEquals(WIDTH, pager.getScrollX());
    }

    @Test
    public void aGestureIsLockedToTheAxisItStartsOn() {
        layout();
        long t = SystemClock.uptimeMillis();
        // Down at (200, 200), then a move 5 across and 100 down, locks the gesture as vertical and
        // is not intercepted. A later 105-pixel horizontal move is still not intercepted and does
        // not set the horizontal flag; UP clears the vertical lock.
        pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, t, 200, 200));
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, t + 10, 205, 300)));
        assertTrue(pager.mScrollingVertically);
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, t + 20, 100, 305)));
        assertFalse(pager.mScrollingHorizontally);
        pager.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, t + 30, 100, 305));
        assertFalse(pager.mScrollingVertically);
    }
}
