/*
 * Turns a horizontal scroll view into a pager of screen-wide pages whose gestures lock to one
 * axis. The first measure pass stores the width as mScreenWidth and hands it to the
 * WideLinearLayout child, and each page position is a scroll offset divided by that width. Touch
 * events feed a GestureDetector from both onInterceptTouchEvent and onTouchEvent. There, onScroll
 * picks the axis from the first move, and onFling snaps to a page and records the time. When the
 * finger lifts with no fling in the last 100 ms, onTouchEvent snaps using the last scroll delta. A
 * position set before measuring is stored and applied after the next layout.
 */
package com.ralmeto.hajjandumrah;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class LockingHorizontalScrollView extends HorizontalScrollView {

	private static final String TAG = "LockingHorizontalScrollView";
	
	private GestureDetector mGestureDetector;
	/**
	 * Axis locks for the current gesture: both are false until onScroll sees the first move, then
	 * exactly one is true until ACTION_UP or ACTION_CANCEL clears both.
	 */
	boolean mScrollingHorizontally = false;
	boolean mScrollingVertically = false;
	/**
	 * Page width in pixels, taken from the first measure; 0 means not measured yet, and the page
	 * methods skip or defer while it is 0.
	 */
	int mScreenWidth = 0;
	/**
	 * Page requested by setPosition before the width was known; -1 means none is pending, and
	 * onLayout applies and clears it.
	 */
	int mScheduledPosition = -1;
	/**
	 * When true, a finger lifted within 20 px of either screen edge snaps to the nearest page
	 * instead of following the drag direction.
	 */
	private boolean mInsensitiveEdges = false;
	
	// for workaround
	float mLastScrollDelta = 0;
	/**
	 * Uptime in ms of the last snap started by onFling; onTouchEvent compares against it so a
	 * release within 100 ms does not snap a second time.
	 */
	long mLastFlingTimestamp = 0;
	
	public interface ScrollChangedListener {
	    public void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	private ScrollChangedListener mListener;
	
	public void setOnScrollChangedListener(ScrollChangedListener l) {
	    this.mListener = l;
	}
	
	public void setInsensitiveEdges(boolean value) {
		mInsensitiveEdges = value;
	}
	
	public LockingHorizontalScrollView(Context context) {
		super(context);
		init();
	}
	
	public LockingHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LockingHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private class GestureListener implements GestureDetector.OnGestureListener {

		@Override
		public boolean onDown(MotionEvent arg0) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
			// A negative x velocity advances one page and a positive one returns to the start of
			// the current page. For example, with width 480 and offset 700 the page is 1, so vX
			// -900 targets x 960 and vX 900 targets x 480.
			if (mScreenWidth != 0 && !mScrollingVertically) {
				int x = computeHorizontalScrollOffset();
				int page = x / mScreenWidth;
				int targetPage = page + ((vX > 0.0f) ? 0 : 1);
				int targetX = targetPage * mScreenWidth;
				Log.d(TAG, "Fling, x = " + x + " targetX = " + targetX);
				smoothScrollTo(targetX, 0);
				mLastFlingTimestamp = SystemClock.uptimeMillis();
			}
			return false;
		}

		@Override
		public void onLongPress(MotionEvent arg0) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Stored for completeScroll, which uses its sign when the finger lifts without a
			// fling.
			mLastScrollDelta = distanceX;
			if (!mScrollingHorizontally && !mScrollingVertically) {
				// The axis is decided once per gesture by the larger component of the first move;
				// a tie counts as vertical.
				mScrollingHorizontally = Math.abs(distanceX) > Math.abs(distanceY);
				mScrollingVertically = !mScrollingHorizontally;
				Log.d(TAG, "onScroll, flags changed, sv=" + mScrollingVertically);
			}
			return true;
		}

		@Override
		public void onShowPress(MotionEvent arg0) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent arg0) {
			return false;
		}
		
	}
	
	private void init() {
		mGestureDetector = new GestureDetector(new GestureListener());
	}
	
	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// Don't do anything with intercepts since we don't really want a parent to get them
	}

	@Override
	public void requestChildFocus(View child, View focused) {
		// disable child focus requests since we control them ourselves
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is captured only once, so a later size change keeps the first value.
		if (mScreenWidth == 0) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			Log.d(TAG, "Setting screen width to " + width);
			mScreenWidth = width;
			if (getChildCount() > 0) {
				// The first child must be a WideLinearLayout or this cast throws.
				WideLinearLayout child = (WideLinearLayout)getChildAt(0);
				child.setScreenWidth(width);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Runs after super.onLayout so the child is laid out before scrolling to the stored page.
		if (mScheduledPosition != -1) {
			setPosition(mScheduledPosition);
			mScheduledPosition = -1;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Feeding the detector here as well means the axis lock is set even while a child still
		// receives the events.
		mGestureDetector.onTouchEvent(ev);
		
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mScrollingHorizontally = false;
				mScrollingVertically = false;
				break;
		}
		// Once the gesture is locked vertical, events are never intercepted and children keep
		// them; otherwise the base class decides.
		return mScrollingVertically ? false : super.onInterceptTouchEvent(ev);
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		mGestureDetector.onTouchEvent(ev);

		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mScrollingHorizontally = false;
				mScrollingVertically = false;
				if (SystemClock.uptimeMillis() - mLastFlingTimestamp > 100) {
					
					// We didn't detect a fling, so complete the scroll operation ourselves
					float x = ev.getRawX();
					if (mInsensitiveEdges && (x < 20 || x > mScreenWidth-20)) {
						Log.d(TAG, "ACTION_UP close to edge (x=" + x + "), ignoring");
						// Snap to the closest panel if close to the edge of the screen
						int closestPosition = (computeHorizontalScrollOffset() + mScreenWidth/2) / mScreenWidth;
						setPosition(closestPosition);
					}
					else {
						Log.d(TAG, "ACTION_UP, but didn't detect a fling");
						completeScroll(mLastScrollDelta);
					}
				}
				break;
		}

		// ACTION_UP returns true without calling the base class, so its own release handling does
		// not follow the snap above; other actions go to the base class.
		return ev.getAction() == MotionEvent.ACTION_UP ? true : super.onTouchEvent(ev);
	}
	
	// Move scrollview left for one logical screen width
	public void scrollLeft() {
		// Does nothing on page 0.
		int targetPage = getPosition() - 1;
		if (targetPage >= 0) {
			int targetX = targetPage * mScreenWidth;
			smoothScrollTo(targetX, 0);
		}
	}
	
	public void scrollRight() {
		// Works from the page getPosition rounds down to, so with width 480 and offset 700 it
		// targets page 2 at x 960.
		int targetPage = getPosition() + 1;
		int targetX = targetPage * mScreenWidth;
		smoothScrollTo(targetX, 0);

	}
	
	public int getPosition() {
		if (mScreenWidth == 0) {
			Log.w(TAG, "getPosition() while mScreenWidth=0");
			return 0;
		}
		// Integer division rounds down: offset 700 at width 480 stays page 1 until the offset
		// reaches 960.
		return computeHorizontalScrollOffset() / mScreenWidth;
	}

	public void setPosition(int p) {
		Log.d(TAG, "setPosition p=" + p + " w=" + mScreenWidth);
		// Before the first measure the page is deferred to onLayout; after it, the view jumps
		// there without animation.
		if (mScreenWidth == 0) {
			mScheduledPosition = p;
		} 
		else {
			Log.d(TAG, "scrolling to: " + p + "*" + mScreenWidth);
			scrollTo(p * mScreenWidth, 0);
		}
	}

	void completeScroll(float delta) {
		// With width 480 and offset 700, a delta of 15 targets x 960 and a delta of -15 targets x
		// 480.
		if (mScreenWidth != 0) {
			int x = computeHorizontalScrollOffset();
			int page = x / mScreenWidth;
			// A positive scroll distance means a forward drag, so it goes to the next page; vX in
			// onFling has the opposite sign.
			int targetPage = page + ((delta > 0.0f) ? 1 : 0);
			int targetX = targetPage * mScreenWidth;
			Log.d(TAG, "Complete scroll, x = " + x + " targetX = " + targetX);
			smoothScrollTo(targetX, 0);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	    if(mListener != null)
	    {
	        mListener.onScrollChanged(l, t, oldl, oldt);
	    }
	}
}
