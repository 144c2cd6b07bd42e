/*
 * Serializable order timeline made of a list of stages, each with an id, a title and an animation
 * id, plus the id of the stage that is selected.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderTimelineBO implements Serializable {
    public ArrayList<Stage> stages;
    public int selectedTimelineStageId;

    public static class Stage implements Serializable {
        public int id;
        public int animationId;
        public String title;

        /**
         * The arguments come in a different order from the fields, with title before animationId.
         */
        public Stage(int id, String title, int animationId) {
            this.id = id;
            this.title = title;
            this.animationId = animationId;
        }
    }
}
