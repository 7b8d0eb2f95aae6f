/*
 * Splash screen that plays the move animation on the logo and slogan together. When that animation
 * ends, it finishes itself and opens HomeActivity, so the splash is not left on the back stack.
 */
package com.welreria.welreria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class WelcomeScreenActivity extends AppCompatActivity {

    TextView tvsgn2,signup2,textView,signup,tvsignup;

    ImageView imageView;
    Button btnlogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        tvsgn2=findViewById(R.id.tvsgn2);
        // tvsgn2 is hidden at start; no other view field besides the logo and slogan is used here.
        tvsgn2.setVisibility(View.GONE);
        imageView = findViewById(R.id.ivlogo);
        textView = findViewById(R.id.tvslogan);
        // One Animation object is shared by the logo and the slogan, so both move in step and a
        // single listener covers them.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move);
        imageView.setAnimation(animation);
        textView.setAnimation(animation);
        // setAnimation does not start the animation at once; it starts when the views are first
        // drawn, so a listener attached here still receives the end event.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // finish() only marks this activity to close, so startActivity still runs from it;
                // closing the splash means Back from the home screen does not return to it.
                finish();
                startActivity(new Intent(WelcomeScreenActivity.this,HomeActivity.class));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
