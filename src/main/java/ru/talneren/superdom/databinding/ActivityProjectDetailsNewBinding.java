/*
 * Gives the project-details screen typed, non-null references to its views, so callers read fields
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each ID in a fixed order and stops at the first lookup that returns null, then
 * throws with that ID's resource name, so an object exists only when every listed view was found.
 * Two included layouts come back as their own binding objects, not as plain views, and the root is
 * kept private and handed out through getRoot.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;
import ru.talneren.superdom.presentation.widget.global.ExpandView;
import ru.talneren.superdom.presentation.widget.global.SecondaryStatusView;
import ru.talneren.superdom.presentation.widget.global.scrolling_pager_indicator.ScrollingPagerIndicator;
import ru.talneren.superdom.presentation.widget.publiczone.CircleProgressBar;

/**
 * Holds one final reference per view, set once in the private constructor and never reassigned, so
 * a binding stays tied to the single inflated hierarchy it was built from.
 */
public final class ActivityProjectDetailsNewBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to this type, so a root of
   * any other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CardView addressesCard;

  @NonNull
  public final CardView addressesCardClick;

  @NonNull
  public final CustomButton allSuggestionButton;

  /**
   * A second Google Maps MapView next to mapView; this class only stores the reference and
   * forwards no lifecycle calls to either map.
   */
  @NonNull
  public final MapView bigMapView;

  @NonNull
  public final CircleProgressBar buildingProgressCircle;

  @NonNull
  public final LinearLayout buildingProgressContainer;

  @NonNull
  public final CustomCardView button3dTour;

  @NonNull
  public final CardView callButton;

  @NonNull
  public final LinearLayout charactersContainer;

  @NonNull
  public final ExpandView charactersOption;

  @NonNull
  public final CardView closeMapButton;

  /**
   * A MotionLayout rather than a plain container, so its contents can be animated between
   * constraint sets by whoever drives it.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final WebView descWebView;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ExpandView documentsOption;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * Resolved through an ID from the ru.talneren.comfortcity R class, unlike most neighbouring
   * fields, as the comment in bind explains.
   */
  @NonNull
  public final TextView errorText;

  /**
   * Resolved through the ru.talneren.comfortcity R class as well, so its lookup follows the same
   * rule as errorText.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fullScreenImgContainer;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView iconUnderground;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final CustomButton infrastructureButton;

  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final ImageView logo3dTourButton;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout metroLay;

  /**
   * Not a view but a nested binding for the included layout; bind builds it by running
   * MortgageCalculatorButtonLayoutBinding.bind on the view found under this ID.
   */
  @NonNull
  public final MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton;

  @NonNull
  public final FrameLayout mortgageCalculatorButtonContainer;

  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final ConstraintLayout offerApartment;

  @NonNull
  public final ExpandView officeOption;

  @NonNull
  public final RecyclerView officeSales;

  @NonNull
  public final RelativeLayout optionsLay;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressPercentText;

  @NonNull
  public final TextView releaseText;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final ImageView sharedButton;

  @NonNull
  public final ScrollingPagerIndicator similarPagerIndicator;

  /**
   * Also a nested binding, built from the view found under the similarProject ID by
   * SecondaryStatusLayoutBinding.bind.
   */
  @NonNull
  public final SecondaryStatusLayoutBinding similarProject;

  @NonNull
  public final ConstraintLayout similarProjectContainer;

  @NonNull
  public final TextView similarProjectTitle;

  @NonNull
  public final RecyclerView similarProjectsRV;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView suggestionBuildingTitle;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final SecondaryStatusView suggestionPlaceHolder;

  /**
   * Typed as plain View, so the layout may use any view class under this ID and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View suggestionSelectButton;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView text3dTourButton;

  @NonNull
  public final LinearLayout tileContainer;

  @NonNull
  public final TextView timeWalk;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView undergroundText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView walkIcon;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument only
   * after its lookup returned non-null. Many parameters share a type, such as the many TextView
   * and LinearLayout slots, so swapping two of them in the call inside bind would still compile
   * but point fields at the wrong views; the argument list there must stay in the same order as
   * this parameter list.
   */
  private ActivityProjectDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull CardView addressesCard,
      @NonNull CardView addressesCardClick, @NonNull CustomButton allSuggestionButton,
      @NonNull MapView bigMapView, @NonNull CircleProgressBar buildingProgressCircle,
      @NonNull LinearLayout buildingProgressContainer, @NonNull CustomCardView button3dTour,
      @NonNull CardView callButton, @NonNull LinearLayout charactersContainer,
      @NonNull ExpandView charactersOption, @NonNull CardView closeMapButton,
      @NonNull MotionLayout contentLayout, @NonNull WebView descWebView,
      @NonNull LinearLayout documentsContainer, @NonNull ExpandView documentsOption,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fullScreenImgContainer,
      @NonNull ImageView icArrowDown, @NonNull ImageView iconAddress,
      @NonNull ImageView iconUnderground, @NonNull RecyclerView imagesRecycler,
      @NonNull CustomButton infrastructureButton,
      @NonNull RelativeLayout loadingDocumentProgressBar, @NonNull ImageView logo3dTourButton,
      @NonNull RelativeLayout mapLayout, @NonNull MapView mapView,
      @NonNull ConstraintLayout metroLay,
      @NonNull MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton,
      @NonNull FrameLayout mortgageCalculatorButtonContainer,
      @NonNull FrameLayout navFragmentContainer, @NonNull ConstraintLayout offerApartment,
      @NonNull ExpandView officeOption, @NonNull RecyclerView officeSales,
      @NonNull RelativeLayout optionsLay, @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressPercentText, @NonNull TextView releaseText,
      @NonNull NestedScrollView scrollableContent, @NonNull TextView selectionTitle,
      @NonNull ImageView sharedButton, @NonNull ScrollingPagerIndicator similarPagerIndicator,
      @NonNull SecondaryStatusLayoutBinding similarProject,
      @NonNull ConstraintLayout similarProjectContainer, @NonNull TextView similarProjectTitle,
      @NonNull RecyclerView similarProjectsRV, @NonNull ImageView smile,
      @NonNull TextView suggestionBuildingTitle, @NonNull LinearLayout suggestionContainer,
      @NonNull SecondaryStatusView suggestionPlaceHolder, @NonNull View suggestionSelectButton,
      @NonNull LinearLayout tagsContainer, @NonNull TextView text3dTourButton,
      @NonNull LinearLayout tileContainer, @NonNull TextView timeWalk,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView undergroundText,
      @NonNull Button updateButton, @NonNull ImageView walkIcon) {
    // Each assignment copies one reference with no checks of its own; the non-null guarantee comes
    // entirely from bind having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressesCard = addressesCard;
    this.addressesCardClick = addressesCardClick;
    this.allSuggestionButton = allSuggestionButton;
    this.bigMapView = bigMapView;
    this.buildingProgressCircle = buildingProgressCircle;
    this.buildingProgressContainer = buildingProgressContainer;
    this.button3dTour = button3dTour;
    this.callButton = callButton;
    this.charactersContainer = charactersContainer;
    this.charactersOption = charactersOption;
    this.closeMapButton = closeMapButton;
    this.contentLayout = contentLayout;
    this.descWebView = descWebView;
    this.documentsContainer = documentsContainer;
    this.documentsOption = documentsOption;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenImgContainer = fullScreenImgContainer;
    this.icArrowDown = icArrowDown;
    this.iconAddress = iconAddress;
    this.iconUnderground = iconUnderground;
    this.imagesRecycler = imagesRecycler;
    this.infrastructureButton = infrastructureButton;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.logo3dTourButton = logo3dTourButton;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.metroLay = metroLay;
    this.mortgageCalculatorButton = mortgageCalculatorButton;
    this.mortgageCalculatorButtonContainer = mortgageCalculatorButtonContainer;
    this.navFragmentContainer = navFragmentContainer;
    this.offerApartment = offerApartment;
    this.officeOption = officeOption;
    this.officeSales = officeSales;
    this.optionsLay = optionsLay;
    this.pagerIndicator = pagerIndicator;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressPercentText = progressPercentText;
    this.releaseText = releaseText;
    this.scrollableContent = scrollableContent;
    this.selectionTitle = selectionTitle;
    this.sharedButton = sharedButton;
    this.similarPagerIndicator = similarPagerIndicator;
    this.similarProject = similarProject;
    this.similarProjectContainer = similarProjectContainer;
    this.similarProjectTitle = similarProjectTitle;
    this.similarProjectsRV = similarProjectsRV;
    this.smile = smile;
    this.suggestionBuildingTitle = suggestionBuildingTitle;
    this.suggestionContainer = suggestionContainer;
    this.suggestionPlaceHolder = suggestionPlaceHolder;
    this.suggestionSelectButton = suggestionSelectButton;
    this.tagsContainer = tagsContainer;
    this.text3dTourButton = text3dTourButton;
    this.tileContainer = tileContainer;
    this.timeWalk = timeWalk;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.undergroundText = undergroundText;
    this.updateButton = updateButton;
    this.walkIcon = walkIcon;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, satisfying the ViewBinding
   * contract; this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root has no parent to
   * build layout params from and is not added to any hierarchy; the caller must attach it.
   */
  @NonNull
  public static ActivityProjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because that branch calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityProjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent instead of the inflated view when it attaches, so inflating detached and
    // adding by hand keeps root pointing at the layout's own top view, which bind needs. Passing
    // parent still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_project_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. Each result is assigned to a typed
   * local, so a view whose class does not match the local's type fails with ClassCastException at
   * that assignment rather than with the missing-view message.
   */
  @NonNull
  public static ActivityProjectDetailsNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before every findViewById so that, after a
    // break, it names exactly the view that was not found.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the error path below,
    // so the block can finish only through its return. For example, if addressText is found but
    // addressesCard is not, id still holds R.id.addressesCard at the break, and the exception
    // message names that entry. Only the first missing view is reported; later IDs are never
    // checked.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressesCard;
      CardView addressesCard = rootView.findViewById(id);
      if (addressesCard == null) {
        break missingId;
      }

      id = R.id.addressesCardClick;
      CardView addressesCardClick = rootView.findViewById(id);
      if (addressesCardClick == null) {
        break missingId;
      }

      id = R.id.allSuggestionButton;
      CustomButton allSuggestionButton = rootView.findViewById(id);
      if (allSuggestionButton == null) {
        break missingId;
      }

      id = R.id.bigMapView;
      MapView bigMapView = rootView.findViewById(id);
      if (bigMapView == null) {
        break missingId;
      }

      id = R.id.buildingProgressCircle;
      CircleProgressBar buildingProgressCircle = rootView.findViewById(id);
      if (buildingProgressCircle == null) {
        break missingId;
      }

      id = R.id.buildingProgressContainer;
      LinearLayout buildingProgressContainer = rootView.findViewById(id);
      if (buildingProgressContainer == null) {
        break missingId;
      }

      id = R.id.button3dTour;
      CustomCardView button3dTour = rootView.findViewById(id);
      if (button3dTour == null) {
        break missingId;
      }

      id = R.id.callButton;
      CardView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.charactersContainer;
      LinearLayout charactersContainer = rootView.findViewById(id);
      if (charactersContainer == null) {
        break missingId;
      }

      id = R.id.charactersOption;
      ExpandView charactersOption = rootView.findViewById(id);
      if (charactersOption == null) {
        break missingId;
      }

      id = R.id.closeMapButton;
      CardView closeMapButton = rootView.findViewById(id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      MotionLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descWebView;
      WebView descWebView = rootView.findViewById(id);
      if (descWebView == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = rootView.findViewById(id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.documentsOption;
      ExpandView documentsOption = rootView.findViewById(id);
      if (documentsOption == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Unlike the others, this ID is taken from the ru.talneren.comfortcity R class. The lookup
      // only succeeds if the layout's view carries that class's ID value.
      id = ru.talneren.comfortcity.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // Taken from the ru.talneren.comfortcity R class as well, so it has the same rule as
      // errorText.
      id = ru.talneren.comfortcity.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The resource entry uses underscores while the field is camelCase, so an error for this
      // view shows full_screen_img_container, not the field name.
      id = R.id.full_screen_img_container;
      FrameLayout fullScreenImgContainer = rootView.findViewById(id);
      if (fullScreenImgContainer == null) {
        break missingId;
      }

      id = R.id.icArrowDown;
      ImageView icArrowDown = rootView.findViewById(id);
      if (icArrowDown == null) {
        break missingId;
      }

      id = R.id.iconAddress;
      ImageView iconAddress = rootView.findViewById(id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.iconUnderground;
      ImageView iconUnderground = rootView.findViewById(id);
      if (iconUnderground == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = rootView.findViewById(id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.infrastructureButton;
      CustomButton infrastructureButton = rootView.findViewById(id);
      if (infrastructureButton == null) {
        break missingId;
      }

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.logo3dTourButton;
      ImageView logo3dTourButton = rootView.findViewById(id);
      if (logo3dTourButton == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.metroLay;
      ConstraintLayout metroLay = rootView.findViewById(id);
      if (metroLay == null) {
        break missingId;
      }

      id = R.id.mortgageCalculatorButton;
      // Looked up as a plain View because only the included layout's own binding knows its inner
      // types.
      View mortgageCalculatorButton = rootView.findViewById(id);
      if (mortgageCalculatorButton == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always gets a non-null view; any exception
      // thrown inside it for the included layout's own views leaves this method uncaught and no
      // outer binding is built.
      MortgageCalculatorButtonLayoutBinding binding_mortgageCalculatorButton = MortgageCalculatorButtonLayoutBinding.bind(mortgageCalculatorButton);

      id = R.id.mortgageCalculatorButtonContainer;
      FrameLayout mortgageCalculatorButtonContainer = rootView.findViewById(id);
      if (mortgageCalculatorButtonContainer == null) {
        break missingId;
      }

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.offerApartment;
      ConstraintLayout offerApartment = rootView.findViewById(id);
      if (offerApartment == null) {
        break missingId;
      }

      id = R.id.officeOption;
      ExpandView officeOption = rootView.findViewById(id);
      if (officeOption == null) {
        break missingId;
      }

      id = R.id.officeSales;
      RecyclerView officeSales = rootView.findViewById(id);
      if (officeSales == null) {
        break missingId;
      }

      id = R.id.optionsLay;
      RelativeLayout optionsLay = rootView.findViewById(id);
      if (optionsLay == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressPercentText;
      TextView progressPercentText = rootView.findViewById(id);
      if (progressPercentText == null) {
        break missingId;
      }

      id = R.id.releaseText;
      TextView releaseText = rootView.findViewById(id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = rootView.findViewById(id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.selectionTitle;
      TextView selectionTitle = rootView.findViewById(id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.sharedButton;
      ImageView sharedButton = rootView.findViewById(id);
      if (sharedButton == null) {
        break missingId;
      }

      id = R.id.similarPagerIndicator;
      ScrollingPagerIndicator similarPagerIndicator = rootView.findViewById(id);
      if (similarPagerIndicator == null) {
        break missingId;
      }

      id = R.id.similarProject;
      // Same pattern as mortgageCalculatorButton: found as a plain View, then wrapped in its own
      // binding on the next step.
      View similarProject = rootView.findViewById(id);
      if (similarProject == null) {
        break missingId;
      }
      // Any failure inside SecondaryStatusLayoutBinding.bind propagates straight out of this
      // method, skipping the missing-ID path below.
      SecondaryStatusLayoutBinding binding_similarProject = SecondaryStatusLayoutBinding.bind(similarProject);

      id = R.id.similarProjectContainer;
      ConstraintLayout similarProjectContainer = rootView.findViewById(id);
      if (similarProjectContainer == null) {
        break missingId;
      }

      id = R.id.similarProjectTitle;
      TextView similarProjectTitle = rootView.findViewById(id);
      if (similarProjectTitle == null) {
        break missingId;
      }

      id = R.id.similarProjectsRV;
      RecyclerView similarProjectsRV = rootView.findViewById(id);
      if (similarProjectsRV == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.suggestionBuildingTitle;
      TextView suggestionBuildingTitle = rootView.findViewById(id);
      if (suggestionBuildingTitle == null) {
        break missingId;
      }

      id = R.id.suggestionContainer;
      LinearLayout suggestionContainer = rootView.findViewById(id);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = R.id.suggestionPlaceHolder;
      SecondaryStatusView suggestionPlaceHolder = rootView.findViewById(id);
      if (suggestionPlaceHolder == null) {
        break missingId;
      }

      id = R.id.suggestionSelectButton;
      // Only checked for presence, since the local accepts any View subclass, so no type mismatch
      // can fail here.
      View suggestionSelectButton = rootView.findViewById(id);
      if (suggestionSelectButton == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      // Another entry whose resource name differs from the field name; errors show
      // text_3d_tour_button.
      id = R.id.text_3d_tour_button;
      TextView text3dTourButton = rootView.findViewById(id);
      if (text3dTourButton == null) {
        break missingId;
      }

      id = R.id.tileContainer;
      LinearLayout tileContainer = rootView.findViewById(id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.timeWalk;
      TextView timeWalk = rootView.findViewById(id);
      if (timeWalk == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undergroundText;
      TextView undergroundText = rootView.findViewById(id);
      if (undergroundText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.walkIcon;
      ImageView walkIcon = rootView.findViewById(id);
      if (walkIcon == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has passed,
      // so a wrongly typed root gets through all the searches before failing. The two nested
      // bindings are passed in place of their raw views.
      return new ActivityProjectDetailsNewBinding((ConstraintLayout) rootView, addressText,
          addressesCard, addressesCardClick, allSuggestionButton, bigMapView,
          buildingProgressCircle, buildingProgressContainer, button3dTour, callButton,
          charactersContainer, charactersOption, closeMapButton, contentLayout, descWebView,
          documentsContainer, documentsOption, errorLayout, errorText, fragmentContainer,
          fullScreenImgContainer, icArrowDown, iconAddress, iconUnderground, imagesRecycler,
          infrastructureButton, loadingDocumentProgressBar, logo3dTourButton, mapLayout, mapView,
          metroLay, binding_mortgageCalculatorButton, mortgageCalculatorButtonContainer,
          navFragmentContainer, offerApartment, officeOption, officeSales, optionsLay,
          pagerIndicator, progress, progressLayout, progressPercentText, releaseText,
          scrollableContent, selectionTitle, sharedButton, similarPagerIndicator,
          binding_similarProject, similarProjectContainer, similarProjectTitle, similarProjectsRV,
          smile, suggestionBuildingTitle, suggestionContainer, suggestionPlaceHolder,
          suggestionSelectButton, tagsContainer, text3dTourButton, tileContainer, timeWalk,
          titleText, toolbar, undergroundText, updateButton, walkIcon);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns the
    // integer into the package:type/entry form, for instance package:id/addressesCard, so the
    // message is readable. It throws Resources.NotFoundException instead if the ID is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch the missing-view case must catch
    // this type; the message joins the fixed prefix with the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
