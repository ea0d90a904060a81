/*
 * Shows the splash layout, then starts MainActivity from a background thread after about 2000 ms.
 * When the starting intent carries EXIT set to true, it finishes at once and starts no thread.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class splash extends Activity {
    
	
		// Display time, in milliseconds
		   protected boolean _active = true;
		   protected int _splashTime = 2000;
		   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
       
        if (this.getIntent().getBooleanExtra("EXIT", false)) {
            finish();
       
            System.out.println("EXIT2");
        } else {
        	// Splash screen pause time
        	Thread splashTread = new Thread() {
        	    @Override
        	    public void run() {
        	        try {
        	            int waited = 0;
        	            // Sleeps in 100 ms steps, so 2000 ms takes 20 passes, and stops early once
        	            // _active is false.
        	            while(_active && (waited < _splashTime)) {
        	                sleep(100);
        	                if(_active) {
        	                    waited += 100;
        	                }
        	            }
        	        } catch(InterruptedException e) {
        	            // do nothing
        	        } finally {
        	            
        	            // Sits in finally, so MainActivity is started even when the sleep is
        	            // interrupted.
        	            Intent intent = new Intent(splash.this,MainActivity.class);
        	            startActivity(intent);
        	        }
        	    }
        	};
        	splashTread.start();
        }
    }
}
