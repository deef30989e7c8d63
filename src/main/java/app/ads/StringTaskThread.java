/*
 * Thread that, once started, passes its message to a new StringProcessor.
 */
package app.ads;

public final class StringTaskThread extends Thread
{
  public final String message;

  public StringTaskThread(String msg)
  {
    this.message = msg;
  }
  
  @Override
  public final void run()
  {
    new StringProcessor().process(this.message);
  }
  
}
