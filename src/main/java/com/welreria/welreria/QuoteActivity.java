/*
 * Shows the quote request screen; a tap on its button shows a long success toast. Leaving by Back
 * plays a slide-from-right transition instead of the default one.
 */
package com.welreria.welreria;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class QuoteActivity extends AppCompatActivity {
Button btnquote;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        btnquote=findViewById(R.id.btnquote);
        // The handler only shows the toast; nothing from the layout is read here.
        btnquote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Success!!!Your request successfully sent",Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() has begun finishing the activity, so these animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
