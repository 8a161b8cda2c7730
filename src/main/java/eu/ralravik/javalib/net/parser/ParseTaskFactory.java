package eu.ralravik.javalib.net.parser;

/**
 * Makes tasks that parse data of type E into T off the calling thread.
 */
public interface ParseTaskFactory<E, T> {

    ParseTask<E, T> makeParseTask();

    interface ParseTask<E, T> {
        /**
         * Runs doInBackground on the data off the calling thread, then onPostExecute with its
         * result.
         */
        void execute(E data, ParseTaskListener<E, T> listener);
    }

    interface ParseTaskListener<E, T> {
        /**
         * Runs in the background.
         */
        T doInBackground(E data);

        /**
         * Runs on the calling thread with the result.
         */
        void onPostExecute(T data);
    }
}
