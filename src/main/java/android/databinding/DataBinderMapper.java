/*
 * Maps the app's layout resource ids to their generated binding classes, and root-view tags back
 * to layout ids. getDataBinder checks that the view's tag is "layout/<name>_0" for the requested
 * layout before it builds the binding over that view, and getLayoutId reverses that tag-to-id
 * mapping. convertBrIdToString names a variable id by indexing the InnerBrLookup table. The only
 * shared state is that static table; the tag strings in getDataBinder and getLayoutId must stay
 * identical for both directions to agree.
 */
package android.databinding;

import android.view.View;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.ItemRuleCatBinding;
import com.tg.ontariog1.databinding.ItemSignCatEmptyBinding;
import com.tg.ontariog1.databinding.ItemSignCatViewBinding;
import com.tg.ontariog1.databinding.ItemSignWaterfallViewBinding;
import com.tg.ontariog1.databinding.LoginFragmentBinding;
import com.tg.ontariog1.databinding.MainFragmentBinding;
import com.tg.ontariog1.databinding.MenuFragmentBinding;
import com.tg.ontariog1.databinding.PagerRuleSlideBinding;
import com.tg.ontariog1.databinding.PagerSignSlideBinding;
import com.tg.ontariog1.databinding.PagerTestSlideBinding;
import com.tg.ontariog1.databinding.RuleCategoryFragmentBinding;
import com.tg.ontariog1.databinding.RulePagerFragmentBinding;
import com.tg.ontariog1.databinding.SignCardFragmentBinding;
import com.tg.ontariog1.databinding.SignCatBinding;
import com.tg.ontariog1.databinding.SignPagerBinding;
import com.tg.ontariog1.databinding.SignWaterfallBinding;
import com.tg.ontariog1.databinding.SplashBinding;
import com.tg.ontariog1.databinding.TestPagerBinding;

/**
 * Layout id to binding class, as the binding compiler generates it for the app: DataBindingUtil
 * news one and asks it for every binding. Each layout's root view carries the tag
 * "layout/&lt;layout name&gt;_0".
 */
class DataBinderMapper {
    // ViewDataBinding reads it: from 14 on, bindings keep their tags under an id.
    static final int TARGET_MIN_SDK = 16;

    /**
     * Holds no state, so creating one just gives access to the lookups below.
     */
    public DataBinderMapper() {
    }

    /**
     * Each case calls checkTag before constructing, so a view inflated from a different layout
     * fails at once with IllegalArgumentException instead of being wrapped by the wrong binding
     * class. For example, layoutId R.layout.activity_splash with a root tagged
     * "layout/activity_splash_0" yields a new SplashBinding over that view.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_login:
                checkTag(view, "layout/activity_login_0");
                return new LoginFragmentBinding(bindingComponent, view);
            case R.layout.activity_main:
                checkTag(view, "layout/activity_main_0");
                return new MainFragmentBinding(bindingComponent, view);
            case R.layout.activity_menu:
                checkTag(view, "layout/activity_menu_0");
                return new MenuFragmentBinding(bindingComponent, view);
            case R.layout.activity_rule_cat:
                checkTag(view, "layout/activity_rule_cat_0");
                return new RuleCategoryFragmentBinding(bindingComponent, view);
            case R.layout.activity_rule_pager:
                checkTag(view, "layout/activity_rule_pager_0");
                return new RulePagerFragmentBinding(bindingComponent, view);
            case R.layout.activity_sign_card:
                checkTag(view, "layout/activity_sign_card_0");
                return new SignCardFragmentBinding(bindingComponent, view);
            case R.layout.activity_sign_cat:
                checkTag(view, "layout/activity_sign_cat_0");
                return new SignCatBinding(bindingComponent, view);
            case R.layout.activity_sign_pager:
                checkTag(view, "layout/activity_sign_pager_0");
                return new SignPagerBinding(bindingComponent, view);
            case R.layout.activity_sign_waterfall:
                checkTag(view, "layout/activity_sign_waterfall_0");
                return new SignWaterfallBinding(bindingComponent, view);
            case R.layout.activity_splash:
                checkTag(view, "layout/activity_splash_0");
                return new SplashBinding(bindingComponent, view);
            case R.layout.activity_test_pager:
                checkTag(view, "layout/activity_test_pager_0");
                return new TestPagerBinding(bindingComponent, view);
            case R.layout.item_rule_cat_view:
                checkTag(view, "layout/item_rule_cat_view_0");
                return new ItemRuleCatBinding(bindingComponent, view);
            case R.layout.item_sign_cat_empty_view:
                checkTag(view, "layout/item_sign_cat_empty_view_0");
                return new ItemSignCatEmptyBinding(bindingComponent, view);
            case R.layout.item_sign_cat_view:
                checkTag(view, "layout/item_sign_cat_view_0");
                return new ItemSignCatViewBinding(bindingComponent, view);
            case R.layout.item_sign_waterfall_view:
                checkTag(view, "layout/item_sign_waterfall_view_0");
                return new ItemSignWaterfallViewBinding(bindingComponent, view);
            case R.layout.pager_rule_slide:
                checkTag(view, "layout/pager_rule_slide_0");
                return new PagerRuleSlideBinding(bindingComponent, view);
            case R.layout.pager_sign_slide:
                checkTag(view, "layout/pager_sign_slide_0");
                return new PagerSignSlideBinding(bindingComponent, view);
            case R.layout.pager_test_slide:
                checkTag(view, "layout/pager_test_slide_0");
                return new PagerTestSlideBinding(bindingComponent, view);
        }
        // An id that no case matches ends here, so the caller gets null rather than an exception
        // and must check for it.
        return null;
    }

    /**
     * No binding layout has a merge root, so there is never a binding over several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag back to its layout id; 0 for a null or unknown tag.
     */
    int getLayoutId(String tag) {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Each string must match the one checked for the same layout in getDataBinder; if one is
        // renamed in only one place, a view that binds fine still maps back to 0 here.
        switch (tag) {
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_menu_0":
                return R.layout.activity_menu;
            case "layout/activity_rule_cat_0":
                return R.layout.activity_rule_cat;
            case "layout/activity_rule_pager_0":
                return R.layout.activity_rule_pager;
            case "layout/activity_sign_card_0":
                return R.layout.activity_sign_card;
            case "layout/activity_sign_cat_0":
                return R.layout.activity_sign_cat;
            case "layout/activity_sign_pager_0":
                return R.layout.activity_sign_pager;
            case "layout/activity_sign_waterfall_0":
                return R.layout.activity_sign_waterfall;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/activity_test_pager_0":
                return R.layout.activity_test_pager;
            case "layout/item_rule_cat_view_0":
                return R.layout.item_rule_cat_view;
            case "layout/item_sign_cat_empty_view_0":
                return R.layout.item_sign_cat_empty_view;
            case "layout/item_sign_cat_view_0":
                return R.layout.item_sign_cat_view;
            case "layout/item_sign_waterfall_view_0":
                return R.layout.item_sign_waterfall_view;
            case "layout/pager_rule_slide_0":
                return R.layout.pager_rule_slide;
            case "layout/pager_sign_slide_0":
                return R.layout.pager_sign_slide;
            case "layout/pager_test_slide_0":
                return R.layout.pager_test_slide;
        }
        // An unknown tag falls through to 0, the same result as a null tag, so callers cannot tell
        // the two apart.
        return 0;
    }

    /**
     * Looks the id up as an index into sKeys. For example, id 1 gives "viewModel", and id 3 or -1
     * gives null through the bounds check.
     */
    String convertBrIdToString(int id) {
        // This bounds check turns an out-of-range id into null instead of
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The variable ids the bindings take: 0 is every property, 1 the one variable of each binding
     * (the row bindings name it catModel and item), 2 the view model of SignWaterfallBinding.
     */
    private static class InnerBrLookup {
        /**
         * The array index is the variable id. Ids 1 and 2 both map to "viewModel", so a name alone
         * does not say which id it came from.
         */
        static String[] sKeys = new String[]{
                "_all",
                "viewModel",
                "viewModel"};
    }

    /**
     * Calls equals on the expected string, so a view with no tag fails the check instead of
     * throwing NullPointerException; the message shows the tag actually received.
     */
    private static void checkTag(View view, String expected) {
        final Object tag = view.getTag();
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
    }
}
