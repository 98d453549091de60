/*
 * MIDlet entry point that creates one Reader screen on first start, shows it again on every start
 * or resume, and saves its preferences when destroyed.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {
  private Display display;
  private boolean firsttime = true;
  private Reader mainScreen;

  public mainApp() {}

  protected void destroyApp(boolean unconditional) { mainScreen.savePrefs(); }

  protected void pauseApp() { } 

  public void exit() {
    destroyApp(false);
    notifyDestroyed();
  }

  protected void startApp() {
    // startApp can run again after a pause, so the flag keeps it from building a second Reader.
    if (firsttime) {
      display = Display.getDisplay(this);
      mainScreen = new Reader("Tehillim", null, display, this);
      firsttime = false;
    }
    display.setCurrent(mainScreen);
  }
}
