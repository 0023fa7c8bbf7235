/*
 * Defines the fixed set of first-launch tutorial slides as a sealed hierarchy, where each slide is
 * a singleton object that supplies drawable and string resource ids for its image, title and
 * description. Only the first slide returns a real description id; the other four return 0. Code
 * that uses these slides must check descriptionRes for 0 before resolving it, because 0 is not a
 * valid resource id and looking it up fails. Because the class is sealed, a when over
 * FirstOpenTutorialItem can be exhaustive, so adding a slide means updating every such when.
 */
package com.evladex.tabletki.home_feature.tutorial.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evladex.tabletki.home_feature.R

sealed class FirstOpenTutorialItem {

    /**
     * The annotated getter lets lint check that each override returns a drawable id.
     */
    @get:DrawableRes
    abstract val imageRes: Int

    @get:StringRes
    abstract val titleRes: Int

    // 0 when the slide has no description
    @get:StringRes
    abstract val descriptionRes: Int

    /**
     * The only slide whose descriptionRes is a real string id.
     */
    object FirstSlide: FirstOpenTutorialItem() {

        @get:DrawableRes
        override val imageRes: Int
            get() = R.drawable.ic_tutorial_ellipse_first

        @get:StringRes
        override val titleRes: Int
            get() = R.string.tutorial_slide_A_title

        @get:StringRes
        override val descriptionRes: Int
            get() = R.string.tutorial_slide_A_description
    }

    object SecondSlide: FirstOpenTutorialItem() {

        @get:DrawableRes
        override val imageRes: Int
            get() = R.drawable.ic_tutorial_ellipse_second

        @get:StringRes
        override val titleRes: Int
            get() = R.string.tutorial_slide_B_title

        /**
         * The getter returns 0, so the string-resource annotation describes the type of the value,
         * not a resource that exists.
         */
        @get:StringRes
        override val descriptionRes: Int
            get() = 0
    }

    object ThirdSlide: FirstOpenTutorialItem() {

        @get:DrawableRes
        override val imageRes: Int
            get() = R.drawable.ic_tutorial_ellipse_third

        @get:StringRes
        override val titleRes: Int
            get() = R.string.tutorial_slide_C_title

        @get:StringRes
        override val descriptionRes: Int
            get() = 0
    }

    object FourthSlide: FirstOpenTutorialItem() {

        @get:DrawableRes
        override val imageRes: Int
            get() = R.drawable.ic_tutorial_ellipse_fourth

        @get:StringRes
        override val titleRes: Int
            get() = R.string.tutorial_slide_D_title

        @get:StringRes
        override val descriptionRes: Int
            get() = 0
    }

    /**
     * Last of the five slides; its resource names follow the same pattern as the others.
     */
    object FivesSlide: FirstOpenTutorialItem() {

        @get:DrawableRes
        override val imageRes: Int
            get() = R.drawable.ic_tutorial_ellipse_fives

        @get:StringRes
        override val titleRes: Int
            get() = R.string.tutorial_slide_E_title

        @get:StringRes
        override val descriptionRes: Int
            get() = 0
    }
}
