/*
 * Creates single-use parse tasks that run a listener's parsing on an AsyncTask background thread
 * and hand the result to the listener on the UI thread.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.javalib.net.parser.ParseTaskFactory;

public final class ParseTaskFactoryImpl<E, T> implements ParseTaskFactory<E, T> {

    @Override
    public ParseTask<E, T> makeParseTask() {
        // A new task per call, because each task instance can execute only once.
        return new ParseTaskImpl();
    }

    private class ParseTaskImpl implements ParseTask<E, T> {

        private AsyncTask<Void, Void, T> task;


        @Override
        public void execute(final E data, final ParseTaskFactory.ParseTaskListener<E, T> listener) {
            // A second execute on the same task throws IllegalStateException.
            if (task != null){
                throw new IllegalStateException("Task already executed!");
            }
            // The listener's doInBackground runs on the background thread, and its onPostExecute
            // receives the result on the UI thread.
            task = new AsyncTask<Void, Void, T>() {
                @Override
                protected T doInBackground(Void... params) {
                    return listener.doInBackground(data);
                }

                @Override
                protected void onPostExecute(T result) {
                    super.onPostExecute(result);
                    listener.onPostExecute(result);
                }
            }.execute();
        }
    }
}
