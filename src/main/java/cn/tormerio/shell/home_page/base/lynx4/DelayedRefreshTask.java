/*
 * Runnable that a pull-down schedules 500 ms later; it sends message 1001 to the fragment's
 * handler, which reloads the index.
 */
package cn.tormerio.shell.home_page.base.lynx4;

final class DelayedRefreshTask implements Runnable
{

    DelayedRefreshTask(RefreshListener r)
    {
        refreshListener = r;
    }

    public final void run()
    {
        refreshListener.fragment.messageHandler.sendEmptyMessage(1001);
    }

    final RefreshListener refreshListener;
}
