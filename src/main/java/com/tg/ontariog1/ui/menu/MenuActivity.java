/*
 * Menu screen that sets itself as the MenuViewModel's navigator and opens the sign, rule, test and
 * about screens when the view model forwards clicks. onCreate also gives three road car images
 * their drawables and starts a separate translate animation on each.
 */
package com.tg.ontariog1.ui.menu;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.MenuFragmentBinding;
import com.tg.ontariog1.ui.about.AboutActivity;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.ui.rule.cat.RuleCatActivity;
import com.tg.ontariog1.ui.sign.cat.SignCatActivity;
import com.tg.ontariog1.ui.test.menu.TestMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseActivity implements MenuNavigator {

    public static Intent newIntent(Context context) {
        return new Intent(context, MenuActivity.class);
    }

    @Override
    public int getBindingVariable() { return 1; }

    @Override
    public int getLayoutId() { return R.layout.activity_menu; }

    @Override
    public BaseViewModel createViewModel() { return getViewModel(); }

    List<Animator> animators = new ArrayList<>();
    Animation carAnimation;
    /**
     * Reused for each of the three cars, so after onCreate it refers only to the third, while each
     * started animation stays attached to its own view.
     */
    ImageView carImage;
    private MenuFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MenuFragmentBinding) getViewDataBinding();
        // viewModel must already be injected; super.onCreate ran injection before binding, and
        // createViewModel returned this same field.
        viewModel.setNavigator(this);

        // findViewById returns null if the layout lacks this id, and setImageResource would then
        // throw.
        carImage = findViewById(R.id.menu_road_car_1);
        carImage.setImageResource(R.drawable.car_1);
        // Each car gets its own Animation object, loaded from the application context, so the
        // three run independently.
        carAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_car_translate);
        carImage.startAnimation(carAnimation);

        carImage = findViewById(R.id.menu_road_car_2);
        carImage.setImageResource(R.drawable.car_2);
        carAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_car2_translate);
        carImage.startAnimation(carAnimation);

        carImage = findViewById(R.id.menu_road_car_3);
        carImage.setImageResource(R.drawable.car_3);
        carAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_car3_translate);
        carImage.startAnimation(carAnimation);
    }

    MenuViewModel viewModel;

    public MenuViewModel getViewModel() { return viewModel; }

    @Override
    public void openSignCat() {
        // The sign screen intent comes from createIntent while the others use newIntent; none of
        // these calls finish this activity, so Back returns to the menu.
        startActivity(SignCatActivity.createIntent(this));
    }

    @Override
    public void openRuleCat() {
        startActivity(RuleCatActivity.newIntent(this));
    }

    @Override
    public void openTestMenu() {
        startActivity(TestMenuActivity.newIntent(this));
    }

    @Override
    public void openAbout() { startActivity(AboutActivity.newIntent(this)); }
}
