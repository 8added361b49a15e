package ru.alrenix;

/**
 * Style resource ids for this package, one int per style. Each value must match the entry of the
 * same name in the packaged resource table. Lookups such as setTheme or obtainStyledAttributes
 * find a style by this number, not by its name. A hand-edited value that no longer matches makes
 * those calls resolve to another style or throw Resources.NotFoundException at run time, with no
 * compile-time error.
 */
public final class R$style {
    /**
     * Every id has three parts: the top byte 0x7f is the package, the next byte 0x0f is the style
     * type, and the low 16 bits are the entry index. For this first entry, 0x7f0f0000 gives
     * package 0x7f, type 0x0f, entry 0. Every constant in this class shares the 0x7f0f prefix, so
     * only the low 16 bits differ between styles. Entry indices run from 0 to 0x01f0 (496) with no
     * gaps or repeats, and ids must stay unique.
     */
    public static final int AlertDialog_AppCompat 			= 0x7f0f0000;
    public static final int AlertDialog_AppCompat_Light 	= 0x7f0f0001;
    public static final int Animation_AppCompat_Dialog 		= 0x7f0f0002;
    public static final int Animation_AppCompat_DropDownUp 	= 0x7f0f0003;
    public static final int Animation_Design_BottomSheetDialog 		= 0x7f0f0004;
    /**
     * From here the app's own styles mix with library styles in one alphabetical run. Their
     * numbering shares the same sequence, so adding or removing a style shifts the entry index of
     * every style sorted after it.
     */
    public static final int AppBaseTheme 							= 0x7f0f0005;
    public static final int AppControlPanel 						= 0x7f0f0006;
    public static final int AppPlayerPanel 							= 0x7f0f0007;
    public static final int AppSearchViewStyleDark 					= 0x7f0f0008;
    public static final int AppSearchViewStyleLight 				= 0x7f0f0009;
    public static final int AppStateDescription 					= 0x7f0f000a;
    public static final int AppStateFilters 				        = 0x7f0f000b;
    public static final int AppStateText 							= 0x7f0f000c;
    /**
     * The Dark and Light theme families below each list the same eleven suffixes in the same
     * order, from 0x0e to 0x19 and from 0x1a to 0x25. Code that picks a theme by offset from
     * AppThemeDark or AppThemeLight depends on this parallel layout and on the ids staying
     * consecutive.
     */
    public static final int AppTheme 								= 0x7f0f000d;
    public static final int AppThemeDark 							= 0x7f0f000e;
    public static final int AppThemeDarkBlood 						= 0x7f0f000f;
    public static final int AppThemeDarkBlossom 					= 0x7f0f0010;
    public static final int AppThemeDarkCandy 						= 0x7f0f0011;
    public static final int AppThemeDarkDark 						= 0x7f0f0012;
    public static final int AppThemeDarkDeep 						= 0x7f0f0013;
    public static final int AppThemeDarkGrape 						= 0x7f0f0014;
    public static final int AppThemeDarkGrass 						= 0x7f0f0015;
    public static final int AppThemeDarkOrange 						= 0x7f0f0016;
    public static final int AppThemeDarkSea 						= 0x7f0f0017;
    public static final int AppThemeDarkSky 						= 0x7f0f0018;
    public static final int AppThemeDarkSnow 						= 0x7f0f0019;
    /**
     * For example, AppThemeLightSea is 0x7f0f0023 and AppThemeLightBlood is 0x7f0f001b, a distance
     * of 8. The matching dark pair, AppThemeDarkSea (0x17) and AppThemeDarkBlood (0x0f), is also 8
     * apart.
     */
    public static final int AppThemeLight 							= 0x7f0f001a;
    public static final int AppThemeLightBlood 						= 0x7f0f001b;
    public static final int AppThemeLightBlossom 					= 0x7f0f001c;
    public static final int AppThemeLightCandy 						= 0x7f0f001d;
    public static final int AppThemeLightDark 						= 0x7f0f001e;
    public static final int AppThemeLightDeep 						= 0x7f0f001f;
    public static final int AppThemeLightGrape 						= 0x7f0f0020;
    public static final int AppThemeLightGrass 						= 0x7f0f0021;
    public static final int AppThemeLightOrange 					= 0x7f0f0022;
    public static final int AppThemeLightSea 						= 0x7f0f0023;
    public static final int AppThemeLightSky 						= 0x7f0f0024;
    public static final int AppThemeLightSnow 						= 0x7f0f0025;
    public static final int Base_AlertDialog_AppCompat 				= 0x7f0f0026;
    public static final int Base_AlertDialog_AppCompat_Light 		= 0x7f0f0027;
    public static final int Base_Animation_AppCompat_Dialog 		= 0x7f0f0028;
    public static final int Base_Animation_AppCompat_DropDownUp 	= 0x7f0f0029;
    public static final int Base_CardView 							= 0x7f0f002a;
    public static final int Base_DialogWindowTitle_AppCompat 		= 0x7f0f002b;
    public static final int Base_DialogWindowTitleBackground_AppCompat 	= 0x7f0f002c;
    public static final int Base_TextAppearance_AppCompat 				= 0x7f0f002d;
    public static final int Base_TextAppearance_AppCompat_Body1 		= 0x7f0f002e;
    public static final int Base_TextAppearance_AppCompat_Body2 		= 0x7f0f002f;
    public static final int Base_TextAppearance_AppCompat_Button 		= 0x7f0f0030;
    public static final int Base_TextAppearance_AppCompat_Caption 		= 0x7f0f0031;
    public static final int Base_TextAppearance_AppCompat_Display1 		= 0x7f0f0032;
    public static final int Base_TextAppearance_AppCompat_Display2 		= 0x7f0f0033;
    public static final int Base_TextAppearance_AppCompat_Display3 		= 0x7f0f0034;
    public static final int Base_TextAppearance_AppCompat_Display4 		= 0x7f0f0035;
    public static final int Base_TextAppearance_AppCompat_Headline 		= 0x7f0f0036;
    public static final int Base_TextAppearance_AppCompat_Inverse 		= 0x7f0f0037;
    public static final int Base_TextAppearance_AppCompat_Large 		= 0x7f0f0038;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse  = 0x7f0f0039;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large 		= 0x7f0f003a;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small 		= 0x7f0f003b;
    public static final int Base_TextAppearance_AppCompat_Medium                              = 0x7f0f003c;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse                      = 0x7f0f003d;
    public static final int Base_TextAppearance_AppCompat_Menu                                = 0x7f0f003e;
    public static final int Base_TextAppearance_AppCompat_SearchResult                        = 0x7f0f003f;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle               = 0x7f0f0040;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title                  = 0x7f0f0041;
    public static final int Base_TextAppearance_AppCompat_Small                               = 0x7f0f0042;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse                       = 0x7f0f0043;
    public static final int Base_TextAppearance_AppCompat_Subhead                             = 0x7f0f0044;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse                     = 0x7f0f0045;
    public static final int Base_TextAppearance_AppCompat_Title                               = 0x7f0f0046;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse                       = 0x7f0f0047;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu               = 0x7f0f0048;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle           = 0x7f0f0049;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse   = 0x7f0f004a;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title              = 0x7f0f004b;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse      = 0x7f0f004c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle          = 0x7f0f004d;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title             = 0x7f0f004e;
    public static final int Base_TextAppearance_AppCompat_Widget_Button                       = 0x7f0f004f;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse               = 0x7f0f0050;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem                 = 0x7f0f0051;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large              = 0x7f0f0052;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small              = 0x7f0f0053;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch                       = 0x7f0f0054;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem         = 0x7f0f0055;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item            = 0x7f0f0056;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle             = 0x7f0f0057;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title                = 0x7f0f0058;
    public static final int Base_Theme_AppCompat                      = 0x7f0f0059;
    public static final int Base_Theme_AppCompat_CompactMenu          = 0x7f0f005a;
    public static final int Base_Theme_AppCompat_Dialog               = 0x7f0f005b;
    public static final int Base_Theme_AppCompat_Dialog_Alert         = 0x7f0f005c;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize     = 0x7f0f005d;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth      = 0x7f0f005e;
    public static final int Base_Theme_AppCompat_DialogWhenLarge      = 0x7f0f005f;
    public static final int Base_Theme_AppCompat_Light                = 0x7f0f0060;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar  = 0x7f0f0061;
    public static final int Base_Theme_AppCompat_Light_Dialog         = 0x7f0f0062;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert   = 0x7f0f0063;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0f0064;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth  = 0x7f0f0065;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge  = 0x7f0f0066;
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0f0067;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0f0068;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0f0069;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0f006a;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0f006b;
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0f006c;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0f006d;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0f006e;
    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0f006f;
    public static final int Base_V21_Theme_AppCompat = 0x7f0f0070;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0f0071;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0f0072;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0f0073;
    public static final int Base_V22_Theme_AppCompat = 0x7f0f0074;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0f0075;
    public static final int Base_V23_Theme_AppCompat = 0x7f0f0076;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0f0077;
    public static final int Base_V7_Theme_AppCompat = 0x7f0f0078;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0f0079;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0f007a;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0f007b;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0f007c;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0f007d;
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0f007e;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0f007f;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0f0080;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0f0081;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0f0082;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0f0083;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0f0084;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow  = 0x7f0f0085;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0f0086;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0f0087;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0f0088;
    public static final int Base_Widget_AppCompat_Button = 0x7f0f0089;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0f008a;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0f008b;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0f008c;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0f008d;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0f008e;
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0f008f;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0f0090;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0f0091;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0f0092;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0f0093;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0f0094;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0f0095;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0f0096;
    public static final int Base_Widget_AppCompat_EditText = 0x7f0f0097;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0f0098;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0f0099;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0f009a;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0f009b;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0f009c;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0f009d;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0f009e;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0f009f;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0f00a0;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0f00a1;
    public static final int Base_Widget_AppCompat_ListView = 0x7f0f00a2;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0f00a3;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0f00a4;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0f00a5;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0f00a6;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0f00a7;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0f00a8;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0f00a9;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0f00aa;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0f00ab;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0f00ac;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0f00ad;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0f00ae;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0f00af;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0f00b0;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0f00b1;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0f00b2;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0f00b3;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0f00b4;
    public static final int Base_Widget_Design_TabLayout = 0x7f0f00b5;
    public static final int BetterPickersDialogFragment = 0x7f0f00b6;
    public static final int BetterPickersDialogFragment_Light = 0x7f0f00b7;
    public static final int BetterPickersRadialTimePickerDialog = 0x7f0f00b8;
    public static final int BetterPickersRadialTimePickerDialog_Dark = 0x7f0f00b9;
    public static final int CardRecordView = 0x7f0f00ba;
    public static final int CardRecordView_Comment = 0x7f0f00bb;
    public static final int CardRecordView_Comment_Cs = 0x7f0f00bc;
    public static final int CardRecordView_Cs = 0x7f0f00bd;
    public static final int CardRecordView_Duration = 0x7f0f00be;
    public static final int CardRecordView_Duration_Cs = 0x7f0f00bf;
    public static final int CardRecordView_Phone = 0x7f0f00c0;
    public static final int CardRecordView_Press = 0x7f0f00c1;
    public static final int CardRecordView_Press_Cs = 0x7f0f00c2;
    public static final int CardRecordView_Settings = 0x7f0f00c3;
    public static final int CardRecordView_Settings_Caption = 0x7f0f00c4;
    public static final int CardRecordView_Settings_TimeCall = 0x7f0f00c5;
    public static final int CardRecordView_Settings_Title = 0x7f0f00c6;
    public static final int CardRecordView_Settings_Value = 0x7f0f00c7;
    public static final int CardRecordView_Time = 0x7f0f00c8;
    public static final int CardRecordView_Time_Cs = 0x7f0f00c9;
    public static final int CardRecordView_Type = 0x7f0f00ca;
    public static final int CardView = 0x7f0f00cb;
    public static final int CardView_Dark = 0x7f0f00cc;
    public static final int CardView_Light = 0x7f0f00cd;
    public static final int CardWbView = 0x7f0f00ce;
    public static final int CardWbView_Comment = 0x7f0f00cf;
    public static final int CardWbView_Phone = 0x7f0f00d0;
    public static final int CardWbView_Press = 0x7f0f00d1;
    public static final int DatePickerMaterial_Dark = 0x7f0f00d2;
    public static final int DatePickerMaterial_Light = 0x7f0f00d3;
    public static final int FilterPanel = 0x7f0f00d4;
    public static final int FiltersStyle = 0x7f0f00d5;
    public static final int ImageCommon = 0x7f0f00d6;
    public static final int ImageFavorite = 0x7f0f00d7;
    public static final int ImageTitleState  = 0x7f0f00d8;
    /**
     * In this group the line order does not match the id order. MD_ActionButtonStacked is 0x..db
     * but MD_ActionButton_Text, on the next line, is 0x..da. The ids follow the resource table's
     * own sort, where '_' comes after letters, not the order of these lines. Keep each value
     * attached to its own name; do not renumber the group by its position in the file.
     */
    public static final int MD_ActionButton  = 0x7f0f00d9;
    /**
     * Entry 0xdb here sits before 0xda on the next line. Both ids are still unique.
     */
    public static final int MD_ActionButtonStacked  = 0x7f0f00db;
    public static final int MD_ActionButton_Text  = 0x7f0f00da;
    public static final int MD_Dark  = 0x7f0f00dc;
    public static final int MD_Light  = 0x7f0f00dd;
    public static final int MD_WindowAnimation  = 0x7f0f00de;
    public static final int OrderTextInRecord = 0x7f0f00df;
    public static final int Platform_AppCompat  = 0x7f0f00e0;
    public static final int Platform_AppCompat_Light  = 0x7f0f00e1;
    public static final int Platform_ThemeOverlay_AppCompat  = 0x7f0f00e2;
    public static final int Platform_ThemeOverlay_AppCompat_Dark  = 0x7f0f00e3;
    public static final int Platform_ThemeOverlay_AppCompat_Light  = 0x7f0f00e4;
    public static final int Platform_V11_AppCompat  = 0x7f0f00e5;
    public static final int Platform_V11_AppCompat_Light  = 0x7f0f00e6;
    public static final int Platform_V14_AppCompat  = 0x7f0f00e7;
    public static final int Platform_V14_AppCompat_Light  = 0x7f0f00e8;
    public static final int Platform_Widget_AppCompat_Spinner  = 0x7f0f00e9;
    public static final int Preference  = 0x7f0f00ea;
    public static final int Preference_Category  = 0x7f0f00eb;
    public static final int Preference_Category_Material  = 0x7f0f00ec;
    public static final int Preference_CheckBoxPreference  = 0x7f0f00ed;
    public static final int Preference_CheckBoxPreference_Material  = 0x7f0f00ee;
    public static final int Preference_DialogPreference  = 0x7f0f00ef;
    public static final int Preference_DialogPreference_EditTextPreference  = 0x7f0f00f0;
    public static final int Preference_DialogPreference_EditTextPreference_Material  = 0x7f0f00f1;
    public static final int Preference_DialogPreference_Material  = 0x7f0f00f2;
    public static final int Preference_Information  = 0x7f0f00f3;
    public static final int Preference_Information_Material  = 0x7f0f00f4;
    public static final int Preference_Material  = 0x7f0f00f5;
    public static final int Preference_PreferenceScreen  = 0x7f0f00f6;
    public static final int Preference_PreferenceScreen_Material  = 0x7f0f00f7;
    public static final int Preference_SwitchPreference  = 0x7f0f00f8;
    /**
     * Again the ids are not in line order. The Compat pair is 0xfa and 0xfb, while
     * Preference_SwitchPreference_Material, two lines below, is 0xf9. Sorting these lines by id
     * would put SwitchPreference_Material first.
     */
    public static final int Preference_SwitchPreferenceCompat 		= 0x7f0f00fa;
    public static final int Preference_SwitchPreferenceCompat_Material 		= 0x7f0f00fb;
    /**
     * Entry 0xf9 falls between SwitchPreference (0xf8) and SwitchPreferenceCompat (0xfa), so in id
     * order this name sits directly after the plain SwitchPreference style.
     */
    public static final int Preference_SwitchPreference_Material 	= 0x7f0f00f9;
    /**
     * These two Preference_TextAppearance styles take 0x105 and 0x106, after the
     * PreferenceThemeOverlay block below, which ends at 0x104. So the numbering skips ahead here
     * and then continues at 0xfc on the PreferenceFragment line.
     */
    public static final int Preference_TextAppearanceMaterialBody2 	= 0x7f0f0105;
    public static final int Preference_TextAppearanceMaterialSubhead  = 0x7f0f0106;
    /**
     * Numbering resumes here at 0xfc, right after 0xfb. The run 0xfc to 0x104 is followed by the
     * 0x105 and 0x106 assigned above.
     */
    public static final int PreferenceFragment  = 0x7f0f00fc;
    public static final int PreferenceFragment_Material  = 0x7f0f00fd;
    public static final int PreferenceFragmentList = 0x7f0f00fe;
    public static final int PreferenceFragmentList_Material = 0x7f0f00ff;
    public static final int PreferenceThemeOverlay  = 0x7f0f0100;
    public static final int PreferenceThemeOverlay_v14  = 0x7f0f0101;
    public static final int PreferenceThemeOverlay_v14_Material = 0x7f0f0102;
    public static final int PreferenceThemeOverlayDark         = 0x7f0f0103;
    public static final int PreferenceThemeOverlayLight        = 0x7f0f0104;
    /**
     * From this line the ids again follow the line order, rising by one per line up to 0x01f0.
     */
    public static final int RecurrenceDayOfWeekStyle  = 0x7f0f0107;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat  = 0x7f0f0108;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem                 = 0x7f0f0109;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon                    = 0x7f0f010a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem                       = 0x7f0f010b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup         = 0x7f0f010c;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text                  = 0x7f0f010d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown                     = 0x7f0f010e;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1               = 0x7f0f010f;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2               = 0x7f0f0110;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query               = 0x7f0f0111;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text                = 0x7f0f0112;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon                  = 0x7f0f0113;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton                       = 0x7f0f0114;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow              = 0x7f0f0115;
    /**
     * The TextAppearance_AppCompat styles mirror the Base_TextAppearance_AppCompat names earlier
     * in the file, but their ids are not a fixed offset from those. For example, Body1 here is
     * 0x117 while Base Body1 is 0x2e. Look up each id by name rather than by offset.
     */
    public static final int TextAppearance_AppCompat                = 0x7f0f0116;
    public static final int TextAppearance_AppCompat_Body1          = 0x7f0f0117;
    public static final int TextAppearance_AppCompat_Body2          = 0x7f0f0118;
    public static final int TextAppearance_AppCompat_Button         = 0x7f0f0119;
    public static final int TextAppearance_AppCompat_Caption        = 0x7f0f011a;
    public static final int TextAppearance_AppCompat_Display1       = 0x7f0f011b;
    public static final int TextAppearance_AppCompat_Display2       = 0x7f0f011c;
    public static final int TextAppearance_AppCompat_Display3       = 0x7f0f011d;
    public static final int TextAppearance_AppCompat_Display4       = 0x7f0f011e;
    public static final int TextAppearance_AppCompat_Headline       = 0x7f0f011f;
    public static final int TextAppearance_AppCompat_Inverse        = 0x7f0f0120;
    public static final int TextAppearance_AppCompat_Large          = 0x7f0f0121;
    public static final int TextAppearance_AppCompat_Large_Inverse  = 0x7f0f0122;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle  = 0x7f0f0123;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title  = 0x7f0f0124;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0f0125;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0f0126;
    public static final int TextAppearance_AppCompat_Medium                     = 0x7f0f0127;
    public static final int TextAppearance_AppCompat_Medium_Inverse             = 0x7f0f0128;
    public static final int TextAppearance_AppCompat_Menu                       = 0x7f0f0129;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle      = 0x7f0f012a;
    public static final int TextAppearance_AppCompat_SearchResult_Title         = 0x7f0f012b;
    public static final int TextAppearance_AppCompat_Small                      = 0x7f0f012c;
    public static final int TextAppearance_AppCompat_Small_Inverse              = 0x7f0f012d;
    public static final int TextAppearance_AppCompat_Subhead                    = 0x7f0f012e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse            = 0x7f0f012f;
    public static final int TextAppearance_AppCompat_Title                      = 0x7f0f0130;
    public static final int TextAppearance_AppCompat_Title_Inverse              = 0x7f0f0131;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu      = 0x7f0f0132;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle  = 0x7f0f0133;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse  = 0x7f0f0134;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0f0135;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0f0136;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle     = 0x7f0f0137;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0f0138;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title            = 0x7f0f0139;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse    = 0x7f0f013a;
    public static final int TextAppearance_AppCompat_Widget_Button                      = 0x7f0f013b;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse              = 0x7f0f013c;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem                = 0x7f0f013d;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large             = 0x7f0f013e;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small             = 0x7f0f013f;
    public static final int TextAppearance_AppCompat_Widget_Switch                      = 0x7f0f0140;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem        = 0x7f0f0141;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded            = 0x7f0f0142;
    public static final int TextAppearance_Design_Counter                               = 0x7f0f0143;
    public static final int TextAppearance_Design_Counter_Overflow                      = 0x7f0f0144;
    public static final int TextAppearance_Design_Error                                 = 0x7f0f0145;
    public static final int TextAppearance_Design_Hint                                  = 0x7f0f0146;
    public static final int TextAppearance_Design_Snackbar_Message                      = 0x7f0f0147;
    public static final int TextAppearance_Design_Tab                                   = 0x7f0f0148;
    public static final int TextAppearance_EditEvent_Spinner  = 0x7f0f0149;
    public static final int TextAppearance_EditEvent_SpinnerButton  = 0x7f0f014a;
    public static final int TextAppearance_Holo_Light_Widget_Switch  = 0x7f0f014b;
    public static final int TextAppearance_RecurrencePickerStyle  = 0x7f0f014c;
    public static final int TextAppearance_StatusBar_EventContent  = 0x7f0f014d;
    public static final int TextAppearance_StatusBar_EventContent_Info  = 0x7f0f014e;
    public static final int TextAppearance_StatusBar_EventContent_Line2  = 0x7f0f014f;
    public static final int TextAppearance_StatusBar_EventContent_Time  = 0x7f0f0150;
    public static final int TextAppearance_StatusBar_EventContent_Title  = 0x7f0f0151;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item  = 0x7f0f0152;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle  = 0x7f0f0153;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title  = 0x7f0f0154;
    /**
     * The Theme_* entries are full themes, for setTheme or a manifest theme. ThemeOverlay_*
     * entries, further down, are overlays applied on top of a theme. Both kinds share the same id
     * space.
     */
    public static final int Theme_ActivityDialogQuestion  = 0x7f0f0155;
    public static final int Theme_AppCompat  = 0x7f0f0156;
    public static final int Theme_AppCompat_CompactMenu  = 0x7f0f0157;
    public static final int Theme_AppCompat_DayNight 	= 0x7f0f0158;
    public static final int Theme_AppCompat_DayNight_DarkActionBar 	= 0x7f0f0159;
    public static final int Theme_AppCompat_DayNight_Dialog 	= 0x7f0f015a;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert 	= 0x7f0f015b;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth 	= 0x7f0f015c;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge 	= 0x7f0f015d;
    public static final int Theme_AppCompat_DayNight_NoActionBar 	= 0x7f0f015e;
    public static final int Theme_AppCompat_Dialog  = 0x7f0f015f;
    public static final int Theme_AppCompat_Dialog_Alert  = 0x7f0f0160;
    public static final int Theme_AppCompat_Dialog_MinWidth  = 0x7f0f0161;
    public static final int Theme_AppCompat_DialogWhenLarge  = 0x7f0f0162;
    public static final int Theme_AppCompat_Light  = 0x7f0f0163;
    public static final int Theme_AppCompat_Light_DarkActionBar  = 0x7f0f0164;
    public static final int Theme_AppCompat_Light_Dialog  = 0x7f0f0165;
    public static final int Theme_AppCompat_Light_Dialog_Alert  = 0x7f0f0166;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth  = 0x7f0f0167;
    public static final int Theme_AppCompat_Light_DialogWhenLarge 		= 0x7f0f0168;
    public static final int Theme_AppCompat_Light_NoActionBar 			= 0x7f0f0169;
    public static final int Theme_AppCompat_NoActionBar  = 0x7f0f016a;
    public static final int Theme_Design  = 0x7f0f016b;
    public static final int Theme_Design_BottomSheetDialog  = 0x7f0f016c;
    public static final int Theme_Design_Light  = 0x7f0f016d;
    public static final int Theme_Design_Light_BottomSheetDialog  = 0x7f0f016e;
    public static final int Theme_Design_Light_NoActionBar 		= 0x7f0f016f;
    public static final int Theme_Design_NoActionBar 			= 0x7f0f0170;
    public static final int ThemeOverlay_AppCompat 				= 0x7f0f0171;
    public static final int ThemeOverlay_AppCompat_ActionBar 	= 0x7f0f0172;
    public static final int ThemeOverlay_AppCompat_Dark 		= 0x7f0f0173;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar 	= 0x7f0f0174;
    public static final int ThemeOverlay_AppCompat_Light 			= 0x7f0f0175;
    public static final int ToolBarWithNavigationBack  = 0x7f0f0176;
    public static final int TopPlayer_Info  = 0x7f0f0177;
    public static final int TopPlayer_Minutes  = 0x7f0f0178;
    public static final int TopPlayer_Minutes_About  = 0x7f0f0179;
    public static final int TopPlayer_Order  = 0x7f0f017a;
    public static final int TypeFormatTextInRecord  = 0x7f0f017b;
    public static final int Widget_AppCompat_ActionBar  = 0x7f0f017c;
    public static final int Widget_AppCompat_ActionBar_Solid  = 0x7f0f017d;
    public static final int Widget_AppCompat_ActionBar_TabBar  = 0x7f0f017e;
    public static final int Widget_AppCompat_ActionBar_TabText  = 0x7f0f017f;
    public static final int Widget_AppCompat_ActionBar_TabView  = 0x7f0f0180;
    public static final int Widget_AppCompat_ActionButton  = 0x7f0f0181;
    public static final int Widget_AppCompat_ActionButton_CloseMode  = 0x7f0f0182;
    public static final int Widget_AppCompat_ActionButton_Overflow  = 0x7f0f0183;
    public static final int Widget_AppCompat_ActionMode  = 0x7f0f0184;
    public static final int Widget_AppCompat_ActivityChooserView  = 0x7f0f0185;
    public static final int Widget_AppCompat_AutoCompleteTextView  = 0x7f0f0186;
    public static final int Widget_AppCompat_Button  = 0x7f0f0187;
    public static final int Widget_AppCompat_Button_Borderless  = 0x7f0f0188;
    public static final int Widget_AppCompat_Button_Borderless_Colored  = 0x7f0f0189;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog  = 0x7f0f018a;
    public static final int Widget_AppCompat_Button_Colored  = 0x7f0f018b;
    public static final int Widget_AppCompat_Button_Small  = 0x7f0f018c;
    public static final int Widget_AppCompat_ButtonBar  = 0x7f0f018d;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog  = 0x7f0f018e;
    public static final int Widget_AppCompat_CompoundButton_CheckBox  = 0x7f0f018f;
    public static final int Widget_AppCompat_CompoundButton_RadioButton  = 0x7f0f0190;
    public static final int Widget_AppCompat_CompoundButton_Switch  = 0x7f0f0191;
    public static final int Widget_AppCompat_DrawerArrowToggle  = 0x7f0f0192;
    public static final int Widget_AppCompat_DropDownItem_Spinner  = 0x7f0f0193;
    public static final int Widget_AppCompat_EditText  = 0x7f0f0194;
    public static final int Widget_AppCompat_ImageButton  = 0x7f0f0195;
    public static final int Widget_AppCompat_Light_ActionBar  = 0x7f0f0196;
    public static final int Widget_AppCompat_Light_ActionBar_Solid  = 0x7f0f0197;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse  = 0x7f0f0198;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar  = 0x7f0f0199;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse  = 0x7f0f019a;
    public static final int Widget_AppCompat_Light_ActionBar_TabText  = 0x7f0f019b;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse  = 0x7f0f019c;
    public static final int Widget_AppCompat_Light_ActionBar_TabView  = 0x7f0f019d;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse  = 0x7f0f019e;
    public static final int Widget_AppCompat_Light_ActionButton  = 0x7f0f019f;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode  = 0x7f0f01a0;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow  = 0x7f0f01a1;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse  = 0x7f0f01a2;
    public static final int Widget_AppCompat_Light_ActivityChooserView  = 0x7f0f01a3;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView  = 0x7f0f01a4;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner  = 0x7f0f01a5;
    public static final int Widget_AppCompat_Light_ListPopupWindow  = 0x7f0f01a6;
    public static final int Widget_AppCompat_Light_ListView_DropDown  = 0x7f0f01a7;
    public static final int Widget_AppCompat_Light_PopupMenu  = 0x7f0f01a8;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow  = 0x7f0f01a9;
    public static final int Widget_AppCompat_Light_SearchView  = 0x7f0f01aa;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar  = 0x7f0f01ab;
    public static final int Widget_AppCompat_ListPopupWindow  = 0x7f0f01ac;
    public static final int Widget_AppCompat_ListView  = 0x7f0f01ad;
    public static final int Widget_AppCompat_ListView_DropDown  = 0x7f0f01ae;
    public static final int Widget_AppCompat_ListView_Menu  = 0x7f0f01af;
    public static final int Widget_AppCompat_PopupMenu  = 0x7f0f01b0;
    public static final int Widget_AppCompat_PopupMenu_Overflow  = 0x7f0f01b1;
    public static final int Widget_AppCompat_PopupWindow  = 0x7f0f01b2;
    public static final int Widget_AppCompat_ProgressBar  = 0x7f0f01b3;
    public static final int Widget_AppCompat_ProgressBar_Horizontal  = 0x7f0f01b4;
    public static final int Widget_AppCompat_RatingBar  = 0x7f0f01b5;
    public static final int Widget_AppCompat_RatingBar_Indicator  = 0x7f0f01b6;
    public static final int Widget_AppCompat_RatingBar_Small  = 0x7f0f01b7;
    public static final int Widget_AppCompat_SearchView  = 0x7f0f01b8;
    public static final int Widget_AppCompat_SearchView_ActionBar  = 0x7f0f01b9;
    public static final int Widget_AppCompat_SeekBar  = 0x7f0f01ba;
    public static final int Widget_AppCompat_Spinner  = 0x7f0f01bb;
    public static final int Widget_AppCompat_Spinner_DropDown  = 0x7f0f01bc;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar  = 0x7f0f01bd;
    public static final int Widget_AppCompat_Spinner_Underlined  = 0x7f0f01be;
    public static final int Widget_AppCompat_TextView_SpinnerItem  = 0x7f0f01bf;
    public static final int Widget_AppCompat_Toolbar  = 0x7f0f01c0;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation  = 0x7f0f01c1;
    public static final int Widget_Design_AppBarLayout  = 0x7f0f01c2;
    public static final int Widget_Design_BottomSheet_Modal  = 0x7f0f01c3;
    public static final int Widget_Design_CollapsingToolbar  = 0x7f0f01c4;
    public static final int Widget_Design_CoordinatorLayout  = 0x7f0f01c5;
    public static final int Widget_Design_FloatingActionButton  = 0x7f0f01c6;
    public static final int Widget_Design_NavigationView  = 0x7f0f01c7;
    public static final int Widget_Design_ScrimInsetsFrameLayout  = 0x7f0f01c8;
    public static final int Widget_Design_Snackbar  = 0x7f0f01c9;
    public static final int Widget_Design_TabLayout  = 0x7f0f01ca;
    public static final int Widget_Design_TextInputLayout  = 0x7f0f01cb;
    public static final int Widget_Holo_Light_CompoundButton_Switch  = 0x7f0f01cc;
    public static final int Widget_MaterialProgressBar_ProgressBar 		= 0x7f0f01cd;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal 		= 0x7f0f01ce;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding 		= 0x7f0f01cf;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large 		= 0x7f0f01d0;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding 		= 0x7f0f01d1;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding 		= 0x7f0f01d2;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small 		= 0x7f0f01d3;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding 		= 0x7f0f01d4;
    public static final int WidgetStyle  = 0x7f0f01d5;
    public static final int WidgetStyle_ContentText  = 0x7f0f01d6;
    public static final int WidgetStyle_TitleText  = 0x7f0f01d7;
    /**
     * Names starting with a lowercase letter sort after every uppercase name, so this lowercase
     * block comes last and holds the highest entry indices, 0x1d8 to 0x1f0.
     */
    public static final int aosp_ampm_label  = 0x7f0f01d8;
    public static final int aosp_day_of_week_label_condensed  = 0x7f0f01d9;
    public static final int aosp_time_label  = 0x7f0f01da;
    public static final int appbarDark  = 0x7f0f01db;
    public static final int appbarLight  = 0x7f0f01dc;
    public static final int bp_ActionButton  = 0x7f0f01dd;
    public static final int bp_ActionButton_Text  = 0x7f0f01de;
    public static final int dialog_button  = 0x7f0f01df;
    public static final int dialpad  = 0x7f0f01e0;
    public static final int dialpad_text  = 0x7f0f01e1;
    public static final int label  = 0x7f0f01e2;
    public static final int medium_bold  = 0x7f0f01e3;
    public static final int medium_bold_date  = 0x7f0f01e4;
    public static final int medium_bold_hms  = 0x7f0f01e5;
    public static final int medium_light  = 0x7f0f01e6;
    public static final int medium_light_date  = 0x7f0f01e7;
    public static final int medium_light_expiration  = 0x7f0f01e8;
    public static final int medium_light_header  = 0x7f0f01e9;
    public static final int medium_light_hms  = 0x7f0f01ea;
    public static final int popupMenuDark  = 0x7f0f01eb;
    public static final int popupMenuLight  = 0x7f0f01ec;
    public static final int tablet_dialpad  = 0x7f0f01ed;
    public static final int tablet_dialpad_text  = 0x7f0f01ee;
    public static final int toolbarDark  = 0x7f0f01ef;
    /**
     * The last entry, 0x01f0, is entry 496. The style type therefore holds 497 entries, numbered 0
     * to 496.
     */
    public static final int toolbarLight  = 0x7f0f01f0;
}
