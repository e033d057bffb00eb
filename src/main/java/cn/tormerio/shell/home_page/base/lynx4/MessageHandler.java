/*
 * Handler for the home fragment: message 1001, sent by DelayedRefreshTask, reloads the index
 * through loadIndexDetail, and other codes are ignored.
 */
package cn.tormerio.shell.home_page.base.lynx4;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler
{

    MessageHandler(Home_PageLayoutBaseLynxkFragment4New f)
    {
        super();
        owner = f;
    }

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 1001:
            owner.loadIndexDetail();
            break;

        default:
            break;
        }
    }

    final Home_PageLayoutBaseLynxkFragment4New owner;
}
