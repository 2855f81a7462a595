/*
 * Counts up or down on the main thread by re-posting one Runnable to a main-looper Handler every
 * config.period milliseconds. create builds an idle timer. start or startImmediately seeds elapsed
 * and schedules the first tick. Each tick then moves elapsed by one, reports it through onInterval
 * and schedules the next. The finished flag, shared by the ticker, start and stop, ends the chain:
 * the next run of the ticker calls onFinish and drops any pending tick. In count-down mode the
 * ticks decrement config.count, so the config object carries state from one run to the next.
 */
package com.dm.library.util;

import android.os.Handler;
import android.os.Looper;

/**
 * @fileName：CountTimer
 * @use：计时器：适用于倒计时
 */
public class CountTimer {

    // handler to run code for timer
    private Handler handler = null;

    // configuration
    private TimerConfig config;

    // runtime
    private long elapsed;

    private boolean finished;

    // callback
    private TimerCallback callback;

    private CountTimer() {
    }

    public static CountTimer create(TimerConfig config, TimerCallback callback) {
        CountTimer timer = new CountTimer();
        timer.handler = new Handler(Looper.getMainLooper());
        // The timer stays idle until start or startImmediately clears this flag.
        timer.finished = true;
        timer.config = config;
        timer.callback = callback;
        return timer;
    }

    private Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (finished) {
                callback.onFinish(elapsed);
                handler.removeCallbacks(this);
                return;
            }

            if (config.countDown) {
                elapsed--;
            } else {
                elapsed++;
            }

            // With count 3, the ticks report 2, 1 and 0 while count falls to 0. The fourth tick
            // finds count at 0, marks the timer finished and posts itself, so onFinish runs on the
            // next loop pass.
            if (config.countDown) {
                if (config.count <= 0) {
                    finished = true;
                    handler.post(this);
                    return;
                }
                config.count--;
            }
            callback.onInterval(elapsed);
            handler.postDelayed(this, config.period);
        }
    };

    public void start() {
        finished = false;

        if (config.countDown) {
            elapsed = config.count;
        } else {
            elapsed = 0;
            elapsed = config.initial;
        }

        handler.postDelayed(ticker, config.period);
    }

    public void startImmediately() {
        finished = false;

        if (config.countDown) {
            elapsed = config.count;
        } else {
            elapsed = 0;
            elapsed = config.initial;
        }

        handler.postDelayed(ticker, 0);
    }


    /**
     * The ticker runs once more with finished set. That run calls onFinish and removes any delayed
     * tick still pending, even if start was never called.
     */
    public void stop() {
        finished = true;
        handler.post(ticker);
    }

    public interface TimerCallback {
        void onInterval(long elapsed);

        void onFinish(long elapsed);
    }

    public static class TimerConfig {
        // period
        private long period = 0;

        // terminal condition
        private boolean countDown;
        private long count = 60;

        // initial value
        private long initial;

        public TimerConfig(long period) {
            this.period = period;
            this.countDown = false;
            this.count = 0;
            this.initial = 0;
        }

        public TimerConfig(long period, boolean countDown, long count) {
            this.period = period;
            this.countDown = countDown;
            this.count = count;
            this.initial = 0;
        }

        public void setInitial(long initial) {
            this.initial = initial;
        }
    }
}
