package com.mindorks.placeholderview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mindorks.placeholderview.annotations.Layout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe-card library's card stack container (not served by any registry), written
 * from its callers (SignCard, BindingAdapters.bindSignCards, SignCardActivity).
 *
 * b(card) finds the card's binder by its generated name, the card's class name followed by
 * binderSuffix() ("$SwipeViewBinder" here), builds it with the card, inflates the binder's layout
 * into a frame (a_2) and binds it. Cards stack in the order they are added: the first one is on top
 * and is the last child view. The builder (b_2) sets how many cards show, how far apart and how
 * much smaller each lower one is, the drag distance that swipes a card out and the card decor.
 *
 * Swiping: a touch drag on the top card moves it. Released farther than the threshold from where it
 * started, the card is removed and its binder's swipe-out hooks run; released short of it (or
 * cancelled), the card goes back and the swipe-in hooks run.
 */
public class i extends FrameLayout {

    private final b_2 builder;
    private final List<Card> cards = new ArrayList<>();
    private Card head;

    public i(Context context, AttributeSet attrs) {
        this(context, attrs, new b_2());
    }

    protected i(Context context, AttributeSet attrs, b_2 builder) {
        super(context, attrs);
        this.builder = builder;
        builder.owner = this;
    }

    public b_2 getBuilder() {
        return builder;
    }

    /** Name part that follows the card's class name in its binder's class name. */
    protected String binderSuffix() {
        return "$SwipeViewBinder";
    }

    /**
     * Adds a card under the ones already held. The card's class must carry annotations.Layout and
     * have a binder named after it with a constructor taking the card.
     */
    @SuppressWarnings("unchecked")
    public void b(Object card) {
        Class<?> cardClass = card.getClass();
        if (!cardClass.isAnnotationPresent(Layout.class)) {
            throw new IllegalArgumentException(cardClass.getName() + " has no @Layout");
        }
        j<Object, a_2, ?, ?> binder;
        try {
            Class<?> binderClass = Class.forName(cardClass.getName() + binderSuffix(), true, cardClass.getClassLoader());
            Constructor<?> constructor = binderClass.getConstructor(cardClass);
            binder = (j<Object, a_2, ?, ?>) constructor.newInstance(card);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("No binder " + cardClass.getName() + binderSuffix(), e);
        }
        a_2 frame = new a_2(getContext());
        LayoutInflater.from(getContext()).inflate(binder.getLayoutId(), frame, true);
        Card held = new Card(binder, frame);
        frame.setOnTouchListener(new DragListener(held));
        int position = cards.size();
        cards.add(held);
        addView(frame, 0);
        binder.attach(frame, position);
        a();
    }

    /**
     * Lays the held cards out again from the builder's settings and tells a new top card that it
     * is the head. Safe to call at any time, also from a binder's swipe-out hook.
     */
    public void a() {
        e_2 decor = builder.decor;
        int shown = Math.max(1, builder.displayCount);
        float offset = l.a(builder.offsetDp);
        for (int k = 0; k < cards.size(); k++) {
            a_2 frame = cards.get(k).frame;
            LayoutParams params = new LayoutParams(
                    decor != null && decor.width > 0 ? decor.width : LayoutParams.MATCH_PARENT,
                    decor != null && decor.height > 0 ? decor.height : LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            params.topMargin = decor != null ? decor.marginTop : 0;
            frame.setLayoutParams(params);
            if (decor != null) {
                frame.setPadding(decor.padding, decor.padding, decor.padding, decor.padding);
            }
            if (k < shown) {
                float scale = 1f - k * builder.scaleStepPercent / 100f;
                frame.setVisibility(VISIBLE);
                frame.setScaleX(scale);
                frame.setScaleY(scale);
                if (k > 0) {
                    frame.setTranslationX(0f);
                    frame.setTranslationY(k * offset);
                    frame.setRotation(0f);
                }
            } else {
                frame.setVisibility(GONE);
            }
        }
        Card top = cards.isEmpty() ? null : cards.get(0);
        if (top != head) {
            head = top;
            if (top != null) {
                top.frame.setTranslationY(0f);
                top.binder.head();
            }
        }
    }

    /** Removes every card; each binder recycles and unbinds. */
    @Override
    public void removeAllViews() {
        if (cards != null) {
            List<Card> old = new ArrayList<>(cards);
            cards.clear();
            head = null;
            for (Card card : old) {
                card.binder.detach();
            }
        }
        super.removeAllViews();
    }

    private void swipeOut(Card card, f_2 direction) {
        cards.remove(card);
        removeView(card.frame);
        card.binder.swipedOut(direction);
        card.binder.detach();
        a();
    }

    private void putBack(Card card, f_2 direction) {
        card.frame.setTranslationX(0f);
        card.frame.setTranslationY(0f);
        card.frame.setRotation(0f);
        card.binder.putBack(direction);
    }

    private static final class Card {
        final j<Object, a_2, ?, ?> binder;
        final a_2 frame;

        Card(j<Object, a_2, ?, ?> binder, a_2 frame) {
            this.binder = binder;
            this.frame = frame;
        }
    }

    private final class DragListener implements OnTouchListener {
        private final Card card;
        private float xStart;
        private float yStart;
        private boolean dragging;

        DragListener(Card card) {
            this.card = card;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (!builder.swipeEnabled || cards.isEmpty() || cards.get(0) != card) {
                return false;
            }
            float dx = event.getRawX() - xStart;
            float dy = event.getRawY() - yStart;
            boolean past = Math.hypot(dx, dy) > builder.thresholdPx;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    xStart = event.getRawX();
                    yStart = event.getRawY();
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging) {
                        return false;
                    }
                    view.setTranslationX(dx);
                    view.setTranslationY(dy);
                    float tilt = builder.decor != null ? dx * builder.decor.rotationPerPixel : 0f;
                    view.setRotation(Math.max(-builder.maxTiltDegrees, Math.min(builder.maxTiltDegrees, tilt)));
                    card.binder.dragged(xStart, yStart, event.getRawX(), event.getRawY(), f_2.of(dx, dy), past);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        return false;
                    }
                    dragging = false;
                    if (past && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        swipeOut(card, f_2.of(dx, dy));
                    } else {
                        putBack(card, f_2.of(dx, dy));
                    }
                    return true;
                default:
                    return dragging;
            }
        }
    }

    /**
     * The frame one card's layout is inflated into.
     */
    public static class a_2 extends FrameLayout {
        public a_2(Context context) {
            super(context);
        }
    }

    /**
     * The container's settings; each setter lays the cards out again.
     */
    public static class b_2 {
        i owner;
        int maxTiltDegrees;
        boolean swipeEnabled = true;
        int displayCount = 1;
        float offsetDp;
        float scaleStepPercent;
        int thresholdPx = l.a(50f);
        e_2 decor;

        /** Most degrees a dragged card tilts. */
        public b_2 a(int maxTiltDegrees) {
            this.maxTiltDegrees = maxTiltDegrees;
            return changed();
        }

        /** Whether the top card can be dragged. */
        public b_2 a(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return changed();
        }

        /** How many cards of the stack show at once. */
        public b_2 b(int displayCount) {
            this.displayCount = displayCount;
            return changed();
        }

        /** Downward shift in dp of each card below the top one, per level. */
        public b_2 b(float offsetDp) {
            this.offsetDp = offsetDp;
            return changed();
        }

        /** How many percent smaller each card below the top one is, per level. */
        public b_2 a(float scaleStepPercent) {
            this.scaleStepPercent = scaleStepPercent;
            return changed();
        }

        /** Drag distance in pixels beyond which a released card is swiped out. */
        public b_2 c(int thresholdPx) {
            this.thresholdPx = thresholdPx;
            return changed();
        }

        public b_2 a(e_2 decor) {
            this.decor = decor;
            return changed();
        }

        private b_2 changed() {
            if (owner != null) {
                owner.a();
            }
            return this;
        }
    }
}
