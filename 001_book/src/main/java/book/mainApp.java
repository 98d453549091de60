/*
 * Drives the MIDlet lifecycle: the first start builds one Reader screen, every start shows it, and
 * destroying the app saves its preferences.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {

   private Display display;  
   private boolean firsttime = true;
   private Reader mainScreen;

   protected void destroyApp(boolean unconditional) {     
      mainScreen.savePrefs();
   }
   protected void pauseApp() {}   
   public void exit() {
      // notifyDestroyed does not call destroyApp, so it is called here to save the preferences
      // first.
      destroyApp(false);
      notifyDestroyed();
   }
   protected void startApp() {

      // startApp runs again after a pause, so the display and Reader are created only once and
      // reused.
      if (firsttime) {
         display = Display.getDisplay(this);
         mainScreen = new Reader("Chumash & Rashi", null, display, this);
         firsttime = false;
      }   
      display.setCurrent(mainScreen);      
   }

}
