package com.example.animatedbottomnav;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int accentColor = 2130968578;

    public static final int backColor = 2130968694;

    public static final int defaultTabPosition = 2130969024;

    public static final int iconColor = 2130969208;

    public static final int iconSelectedColor = 2130969212;

    public static final int textColor = 2130969860;

    public static final int textFont = 2130969865;

    private attr() {
    }
  }

  public static final class color {
    public static final int accentColor = 2131099679;

    public static final int backColor = 2131099716;

    public static final int iconColor = 2131099866;

    public static final int iconSelectedColor = 2131099867;

    public static final int textColor = 2131100652;

    private color() {
    }
  }

  public static final class dimen {
    public static final int animatedBottomNavigationBackgroundMarginTop = 2131166062;

    public static final int animatedBottomNavigationCircleMarginTop = 2131166063;

    public static final int animatedBottomNavigationCircleSize = 2131166064;

    public static final int animatedBottomNavigationHeight = 2131166065;

    public static final int animatedBottomNavigationHeightWithOpacity = 2131166066;

    public static final int animatedBottomNavigationIconMarginTop = 2131166067;

    public static final int animatedBottomNavigationIconSize = 2131166068;

    public static final int animatedBottomNavigationItemTranslationY = 2131166069;

    public static final int animatedBottomNavigationRectangleMarginTop = 2131166070;

    public static final int animatedBottomNavigationTextSize = 2131166071;

    public static final int animatedBottomNavigationTitleMarginTop = 2131166072;

    public static final int animatedBottomNavigationTopContainerMarginLeftRight = 2131166073;

    public static final int animatedBottomNavigationTopContainerWidth = 2131166074;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int circle = 2131231052;

    public static final int circle_selected = 2131231057;

    public static final int no_shadow = 2131231509;

    public static final int rectangle = 2131231536;

    public static final int shadow = 2131231542;

    public static final int top = 2131231561;

    private drawable() {
    }
  }

  public static final class font {
    public static final int rubik_regular = 2131296263;

    private font() {
    }
  }

  public static final class id {
    public static final int backgroundContainer = 2131362068;

    public static final int circle = 2131362163;

    public static final int container = 2131362207;

    public static final int icon = 2131362442;

    public static final int rectangle = 2131362940;

    public static final int title = 2131363133;

    public static final int topContainer = 2131363145;

    private id() {
    }
  }

  public static final class layout {
    public static final int item = 2131558572;

    private layout() {
    }
  }

  public static final class string {
    public static final int exception_not_enough_items = 2132017391;

    public static final int exception_too_many_items = 2132017392;

    private string() {
    }
  }

  public static final class styleable {
    public static final int[] AnimatedBottomNavigation = new int[] {
      2130968578,
      2130968694,
      2130969024,
      2130969208,
      2130969212,
      2130969860,
      2130969865
    };

    public static final int AnimatedBottomNavigation_accentColor = 0;

    public static final int AnimatedBottomNavigation_backColor = 1;

    public static final int AnimatedBottomNavigation_defaultTabPosition = 2;

    public static final int AnimatedBottomNavigation_iconColor = 3;

    public static final int AnimatedBottomNavigation_iconSelectedColor = 4;

    public static final int AnimatedBottomNavigation_textColor = 5;

    public static final int AnimatedBottomNavigation_textFont = 6;

    private styleable() {
    }
  }
}
