/*
 * Binds the view tree of the layout activity_project_object_details_new to typed, final fields, so
 * callers reach each child view without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required id under the root in a fixed
 * sequence. It stops at the first id that is absent and throws a NullPointerException naming it;
 * otherwise it hands every found view to the private constructor. The resulting object holds no
 * state beyond those references, and getRoot returns the root itself.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;
import ru.talneren.superdom.presentation.widget.global.SecondaryStatusView;
import ru.talneren.superdom.presentation.widget.global.StatusView;
import ru.talneren.superdom.presentation.widget.global.scrolling_pager_indicator.ScrollingPagerIndicator;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this field set. Instances come only from bind, because the constructor is
 * private. Every field is final, so a binding always points at one fixed view tree, and inflating
 * the layout again needs a new binding.
 */
public final class ActivityProjectObjectDetailsNewBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout, so it is also the view that inflate adds to a parent.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView addressText;

  @NonNull public final TextView areaSize;

  @NonNull public final LinearLayout buttonsContainer;

  @NonNull public final RelativeLayout cardsLay;

  @NonNull public final ImageView compareButton;

  /**
   * Typed as MotionLayout rather than plain View, so callers can use the MotionLayout API on it
   * directly. infoCardMotion below is a second, separate MotionLayout found under the same root.
   */
  @NonNull public final MotionLayout content;

  @NonNull public final LinearLayout descriptionContainer;

  @NonNull public final TextView descriptionFieldName;

  @NonNull public final TextView descriptionText;

  @NonNull public final ImageView favouriteButton;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final FrameLayout fullScreenImgContainerApod;

  @NonNull public final ImageView goBackButton;

  @NonNull public final ImageView icChevronRightRenovation;

  @NonNull public final RecyclerView imagesRecycler;

  @NonNull public final CardView infoCard;

  @NonNull public final CardView infoCardButton;

  @NonNull public final CustomCardView infoCardContainer;

  @NonNull public final MotionLayout infoCardMotion;

  @NonNull public final TextView infoCardTitle;

  @NonNull public final ImageView infoIcon;

  @NonNull public final CardView infoIconContainer;

  @NonNull public final TextView infoText;

  @NonNull public final ImageView locationIcon;

  @NonNull public final ImageView metroIcon;

  @NonNull public final TextView metroText;

  /**
   * Holds a nested binding, not a view. bind finds the view with id mortgageCalculatorButton and
   * wraps it with MortgageCalculatorButtonLayoutBinding.bind, so callers use that binding's
   * members rather than a View here.
   */
  @NonNull public final MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton;

  @NonNull public final FrameLayout navFragmentContainer;

  @NonNull public final TextView offersLabel;

  @NonNull public final LinearLayout optionsCardContainer;

  @NonNull public final TextView optionsFieldName;

  @NonNull public final ScrollingPagerIndicator pagerIndicator;

  @NonNull public final FrameLayout photoSliderFragmentContainer;

  @NonNull public final TextView price;

  @NonNull public final TextView pricePerMetr;

  @NonNull public final TextView projectTitle;

  @NonNull public final RecyclerView promotionsRv;

  @NonNull public final RecyclerView properties;

  @NonNull public final ConstraintLayout recentlyViewedContainer;

  @NonNull public final TextView recentlyViewedOfferAllButton;

  /**
   * Declared as plain View because bind looks it up without a narrower type. Only View methods,
   * such as setting a click listener, are available on it without a cast.
   */
  @NonNull public final View recentlyViewedOfferAllButtonClickableSpace;

  @NonNull public final RecyclerView recentlyViewedOffers;

  @NonNull public final ScrollingPagerIndicator recentlyViewedOffersPagerIndicator;

  @NonNull public final TextView recentlyViewedOffersTitle;

  @NonNull public final SecondaryStatusView recentlyViewedStatusView;

  @NonNull public final TextView renovationButtonTitle;

  @NonNull public final CustomCardView renovationCard;

  @NonNull public final ImageView renovationIcon;

  @NonNull public final ProgressBar renovationProgressBar;

  @NonNull public final TextView renovationTitle;

  @NonNull public final NestedScrollView scrollableContent;

  @NonNull public final NavigationShadowView shadowView;

  @NonNull public final ImageView shareButton;

  @NonNull public final TextView showAllOptionsText;

  @NonNull public final ConstraintLayout similarContainer;

  @NonNull public final TextView similarCriteriaButton;

  @NonNull public final TextView similarOfferAllButton;

  /**
   * Same plain View typing as recentlyViewedOfferAllButtonClickableSpace, but found by its own
   * separate id.
   */
  @NonNull public final View similarOfferAllButtonClickableSpace;

  @NonNull public final TextView similarOfferTitle;

  @NonNull public final RecyclerView similarOffers;

  @NonNull public final ScrollingPagerIndicator similarOffersPagerIndicator;

  @NonNull public final SecondaryStatusView similarStatusView;

  @NonNull public final LinearLayout tagsContainer;

  @NonNull public final LinearLayout tileContainer;

  @NonNull public final Toolbar toolbar;

  @NonNull public final StatusView viewStatus;

  @NonNull public final ImageView walkIcon;

  @NonNull public final TextView walkText;

  private ActivityProjectObjectDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView areaSize,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout cardsLay,
      @NonNull ImageView compareButton, @NonNull MotionLayout content,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionFieldName,
      @NonNull TextView descriptionText, @NonNull ImageView favouriteButton,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fullScreenImgContainerApod,
      @NonNull ImageView goBackButton, @NonNull ImageView icChevronRightRenovation,
      @NonNull RecyclerView imagesRecycler, @NonNull CardView infoCard,
      @NonNull CardView infoCardButton, @NonNull CustomCardView infoCardContainer,
      @NonNull MotionLayout infoCardMotion, @NonNull TextView infoCardTitle,
      @NonNull ImageView infoIcon, @NonNull CardView infoIconContainer, @NonNull TextView infoText,
      @NonNull ImageView locationIcon, @NonNull ImageView metroIcon, @NonNull TextView metroText,
      @NonNull MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton,
      @NonNull FrameLayout navFragmentContainer, @NonNull TextView offersLabel,
      @NonNull LinearLayout optionsCardContainer, @NonNull TextView optionsFieldName,
      @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull FrameLayout photoSliderFragmentContainer, @NonNull TextView price,
      @NonNull TextView pricePerMetr, @NonNull TextView projectTitle,
      @NonNull RecyclerView promotionsRv, @NonNull RecyclerView properties,
      @NonNull ConstraintLayout recentlyViewedContainer,
      @NonNull TextView recentlyViewedOfferAllButton,
      @NonNull View recentlyViewedOfferAllButtonClickableSpace,
      @NonNull RecyclerView recentlyViewedOffers,
      @NonNull ScrollingPagerIndicator recentlyViewedOffersPagerIndicator,
      @NonNull TextView recentlyViewedOffersTitle,
      @NonNull SecondaryStatusView recentlyViewedStatusView,
      @NonNull TextView renovationButtonTitle, @NonNull CustomCardView renovationCard,
      @NonNull ImageView renovationIcon, @NonNull ProgressBar renovationProgressBar,
      @NonNull TextView renovationTitle, @NonNull NestedScrollView scrollableContent,
      @NonNull NavigationShadowView shadowView, @NonNull ImageView shareButton,
      @NonNull TextView showAllOptionsText, @NonNull ConstraintLayout similarContainer,
      @NonNull TextView similarCriteriaButton, @NonNull TextView similarOfferAllButton,
      @NonNull View similarOfferAllButtonClickableSpace, @NonNull TextView similarOfferTitle,
      @NonNull RecyclerView similarOffers,
      @NonNull ScrollingPagerIndicator similarOffersPagerIndicator,
      @NonNull SecondaryStatusView similarStatusView, @NonNull LinearLayout tagsContainer,
      @NonNull LinearLayout tileContainer, @NonNull Toolbar toolbar,
      @NonNull StatusView viewStatus, @NonNull ImageView walkIcon, @NonNull TextView walkText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.areaSize = areaSize;
    this.buttonsContainer = buttonsContainer;
    this.cardsLay = cardsLay;
    this.compareButton = compareButton;
    this.content = content;
    this.descriptionContainer = descriptionContainer;
    this.descriptionFieldName = descriptionFieldName;
    this.descriptionText = descriptionText;
    this.favouriteButton = favouriteButton;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenImgContainerApod = fullScreenImgContainerApod;
    this.goBackButton = goBackButton;
    this.icChevronRightRenovation = icChevronRightRenovation;
    this.imagesRecycler = imagesRecycler;
    this.infoCard = infoCard;
    this.infoCardButton = infoCardButton;
    this.infoCardContainer = infoCardContainer;
    this.infoCardMotion = infoCardMotion;
    this.infoCardTitle = infoCardTitle;
    this.infoIcon = infoIcon;
    this.infoIconContainer = infoIconContainer;
    this.infoText = infoText;
    this.locationIcon = locationIcon;
    this.metroIcon = metroIcon;
    this.metroText = metroText;
    this.mortgageCalculatorButton = mortgageCalculatorButton;
    this.navFragmentContainer = navFragmentContainer;
    this.offersLabel = offersLabel;
    this.optionsCardContainer = optionsCardContainer;
    this.optionsFieldName = optionsFieldName;
    this.pagerIndicator = pagerIndicator;
    this.photoSliderFragmentContainer = photoSliderFragmentContainer;
    this.price = price;
    this.pricePerMetr = pricePerMetr;
    this.projectTitle = projectTitle;
    this.promotionsRv = promotionsRv;
    this.properties = properties;
    this.recentlyViewedContainer = recentlyViewedContainer;
    this.recentlyViewedOfferAllButton = recentlyViewedOfferAllButton;
    this.recentlyViewedOfferAllButtonClickableSpace = recentlyViewedOfferAllButtonClickableSpace;
    this.recentlyViewedOffers = recentlyViewedOffers;
    this.recentlyViewedOffersPagerIndicator = recentlyViewedOffersPagerIndicator;
    this.recentlyViewedOffersTitle = recentlyViewedOffersTitle;
    this.recentlyViewedStatusView = recentlyViewedStatusView;
    this.renovationButtonTitle = renovationButtonTitle;
    this.renovationCard = renovationCard;
    this.renovationIcon = renovationIcon;
    this.renovationProgressBar = renovationProgressBar;
    this.renovationTitle = renovationTitle;
    this.scrollableContent = scrollableContent;
    this.shadowView = shadowView;
    this.shareButton = shareButton;
    this.showAllOptionsText = showAllOptionsText;
    this.similarContainer = similarContainer;
    this.similarCriteriaButton = similarCriteriaButton;
    this.similarOfferAllButton = similarOfferAllButton;
    this.similarOfferAllButtonClickableSpace = similarOfferAllButtonClickableSpace;
    this.similarOfferTitle = similarOfferTitle;
    this.similarOffers = similarOffers;
    this.similarOffersPagerIndicator = similarOffersPagerIndicator;
    this.similarStatusView = similarStatusView;
    this.tagsContainer = tagsContainer;
    this.tileContainer = tileContainer;
    this.toolbar = toolbar;
    this.viewStatus = viewStatus;
    this.walkIcon = walkIcon;
    this.walkText = walkText;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. No layout params from a container are applied to the root, and the
   * result is detached, ready to be handed to something like
   * Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityProjectObjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch in the overload
    // never runs and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. attachToParent true requires a non-null
   * parent, since parent.addView is called on it directly and a null parent there raises a
   * NullPointerException. With attachToParent false, parent may be null; when it is non-null it
   * only supplies layout params for the root.
   */
  @NonNull
  public static ActivityProjectObjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so the inflater returns the
    // layout's own root view instead of parent. That keeps root the view bind expects, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_project_object_details_new, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params generated from parent during inflation. This happens
      // before bind, so if bind later throws for a missing id, the root is already a child of
      // parent.
      parent.addView(root);
    }
    // Both inflate variants end here, so a layout lacking any required id fails in the same way
    // whichever entry point is used.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws. rootView must
   * itself be a ConstraintLayout, because it is cast to one when the binding is built; any other
   * root type gives a ClassCastException after all lookups succeed. Each lookup uses
   * rootView.findViewById, which searches the root and its descendants, so the views need not be
   * direct children.
   */
  @NonNull
  public static ActivityProjectObjectDetailsNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, the code below can still read which id failed.
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks out of it, skipping the
    // return, while success returns from inside it. Control reaches the lines after the block only
    // when some view was not found.
    missingId: {
      // Each step sets id before searching, and that assignment is what makes the error message
      // accurate; dropping it for one view would make a miss there report the previous view's id.
      // Example: if addressText and areaSize are found but buttonsContainer is not, id equals
      // R.id.buttonsContainer at the break. The message then names that id, and none of the later
      // ids are searched.
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        // A single absent view aborts the whole bind. No partial binding with null fields is ever
        // returned.
        break missingId;
      }

      id = R.id.areaSize;
      TextView areaSize = rootView.findViewById(id);
      if (areaSize == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardsLay;
      RelativeLayout cardsLay = rootView.findViewById(id);
      if (cardsLay == null) {
        break missingId;
      }

      id = R.id.compareButton;
      ImageView compareButton = rootView.findViewById(id);
      if (compareButton == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared local type. A view with this id but
      // of another type would therefore fail here with a ClassCastException rather than with the
      // missing-id error.
      id = R.id.content;
      MotionLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionFieldName;
      TextView descriptionFieldName = rootView.findViewById(id);
      if (descriptionFieldName == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageView favouriteButton = rootView.findViewById(id);
      if (favouriteButton == null) {
        break missingId;
      }

      // The resource ids here use underscores while the locals and fields use camel case. Lookups
      // go by the R.id constant, so renaming the field alone does not change which view is found.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_img_container_apod;
      FrameLayout fullScreenImgContainerApod = rootView.findViewById(id);
      if (fullScreenImgContainerApod == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.ic_chevronRightRenovation;
      ImageView icChevronRightRenovation = rootView.findViewById(id);
      if (icChevronRightRenovation == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = rootView.findViewById(id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoCardButton;
      CardView infoCardButton = rootView.findViewById(id);
      if (infoCardButton == null) {
        break missingId;
      }

      id = R.id.infoCardContainer;
      CustomCardView infoCardContainer = rootView.findViewById(id);
      if (infoCardContainer == null) {
        break missingId;
      }

      // Looked up separately from content. Each MotionLayout is checked and stored on its own, and
      // both must be present.
      id = R.id.infoCardMotion;
      MotionLayout infoCardMotion = rootView.findViewById(id);
      if (infoCardMotion == null) {
        break missingId;
      }

      id = R.id.infoCardTitle;
      TextView infoCardTitle = rootView.findViewById(id);
      if (infoCardTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoIconContainer;
      CardView infoIconContainer = rootView.findViewById(id);
      if (infoIconContainer == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.metroIcon;
      ImageView metroIcon = rootView.findViewById(id);
      if (metroIcon == null) {
        break missingId;
      }

      id = R.id.metroText;
      TextView metroText = rootView.findViewById(id);
      if (metroText == null) {
        break missingId;
      }

      // Looked up as plain View because it is not stored directly; the next step turns it into a
      // nested binding.
      id = R.id.mortgageCalculatorButton;
      View mortgageCalculatorButton = rootView.findViewById(id);
      if (mortgageCalculatorButton == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups run. Anything this
      // call throws leaves the method immediately, ahead of the missing-id handling below. It is
      // the only nested binding built in this method.
      MortgageCalculatorButtonLayoutBinding binding_mortgageCalculatorButton = MortgageCalculatorButtonLayoutBinding.bind(mortgageCalculatorButton);

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.offersLabel;
      TextView offersLabel = rootView.findViewById(id);
      if (offersLabel == null) {
        break missingId;
      }

      id = R.id.optionsCardContainer;
      LinearLayout optionsCardContainer = rootView.findViewById(id);
      if (optionsCardContainer == null) {
        break missingId;
      }

      id = R.id.optionsFieldName;
      TextView optionsFieldName = rootView.findViewById(id);
      if (optionsFieldName == null) {
        break missingId;
      }

      // ScrollingPagerIndicator is found three times under different ids: pagerIndicator,
      // recentlyViewedOffersPagerIndicator and similarOffersPagerIndicator. Each is stored in its
      // own field.
      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.photo_slider_fragment_container;
      FrameLayout photoSliderFragmentContainer = rootView.findViewById(id);
      if (photoSliderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricePerMetr;
      TextView pricePerMetr = rootView.findViewById(id);
      if (pricePerMetr == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.promotionsRv;
      RecyclerView promotionsRv = rootView.findViewById(id);
      if (promotionsRv == null) {
        break missingId;
      }

      id = R.id.properties;
      RecyclerView properties = rootView.findViewById(id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.recentlyViewedContainer;
      ConstraintLayout recentlyViewedContainer = rootView.findViewById(id);
      if (recentlyViewedContainer == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOfferAllButton;
      TextView recentlyViewedOfferAllButton = rootView.findViewById(id);
      if (recentlyViewedOfferAllButton == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOfferAllButtonClickableSpace;
      View recentlyViewedOfferAllButtonClickableSpace = rootView.findViewById(id);
      if (recentlyViewedOfferAllButtonClickableSpace == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffers;
      RecyclerView recentlyViewedOffers = rootView.findViewById(id);
      if (recentlyViewedOffers == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffersPagerIndicator;
      ScrollingPagerIndicator recentlyViewedOffersPagerIndicator = rootView.findViewById(id);
      if (recentlyViewedOffersPagerIndicator == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffersTitle;
      TextView recentlyViewedOffersTitle = rootView.findViewById(id);
      if (recentlyViewedOffersTitle == null) {
        break missingId;
      }

      id = R.id.recentlyViewedStatusView;
      SecondaryStatusView recentlyViewedStatusView = rootView.findViewById(id);
      if (recentlyViewedStatusView == null) {
        break missingId;
      }

      id = R.id.renovationButtonTitle;
      TextView renovationButtonTitle = rootView.findViewById(id);
      if (renovationButtonTitle == null) {
        break missingId;
      }

      id = R.id.renovationCard;
      CustomCardView renovationCard = rootView.findViewById(id);
      if (renovationCard == null) {
        break missingId;
      }

      id = R.id.renovationIcon;
      ImageView renovationIcon = rootView.findViewById(id);
      if (renovationIcon == null) {
        break missingId;
      }

      id = R.id.renovationProgressBar;
      ProgressBar renovationProgressBar = rootView.findViewById(id);
      if (renovationProgressBar == null) {
        break missingId;
      }

      id = R.id.renovationTitle;
      TextView renovationTitle = rootView.findViewById(id);
      if (renovationTitle == null) {
        break missingId;
      }

      // No lookup in this method is optional. Each one breaks on null, so every id searched here
      // must be present in the inflated tree.
      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = rootView.findViewById(id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.shadowView;
      NavigationShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.showAllOptionsText;
      TextView showAllOptionsText = rootView.findViewById(id);
      if (showAllOptionsText == null) {
        break missingId;
      }

      // similarContainer and recentlyViewedContainer are ConstraintLayouts found by id like any
      // other child. They are distinct from the root ConstraintLayout, which is never looked up by
      // id and is only cast.
      id = R.id.similarContainer;
      ConstraintLayout similarContainer = rootView.findViewById(id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.similarCriteriaButton;
      TextView similarCriteriaButton = rootView.findViewById(id);
      if (similarCriteriaButton == null) {
        break missingId;
      }

      id = R.id.similarOfferAllButton;
      TextView similarOfferAllButton = rootView.findViewById(id);
      if (similarOfferAllButton == null) {
        break missingId;
      }

      id = R.id.similarOfferAllButtonClickableSpace;
      View similarOfferAllButtonClickableSpace = rootView.findViewById(id);
      if (similarOfferAllButtonClickableSpace == null) {
        break missingId;
      }

      id = R.id.similarOfferTitle;
      TextView similarOfferTitle = rootView.findViewById(id);
      if (similarOfferTitle == null) {
        break missingId;
      }

      id = R.id.similarOffers;
      RecyclerView similarOffers = rootView.findViewById(id);
      if (similarOffers == null) {
        break missingId;
      }

      id = R.id.similarOffersPagerIndicator;
      ScrollingPagerIndicator similarOffersPagerIndicator = rootView.findViewById(id);
      if (similarOffersPagerIndicator == null) {
        break missingId;
      }

      id = R.id.similarStatusView;
      SecondaryStatusView similarStatusView = rootView.findViewById(id);
      if (similarStatusView == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tileContainer;
      LinearLayout tileContainer = rootView.findViewById(id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.walkIcon;
      ImageView walkIcon = rootView.findViewById(id);
      if (walkIcon == null) {
        break missingId;
      }

      // Last check: once walkText is found, every lookup has succeeded and the constructor call
      // below cannot receive a null view.
      id = R.id.walkText;
      TextView walkText = rootView.findViewById(id);
      if (walkText == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only at this point, after all lookups. It passes the
      // nested binding rather than the raw mortgageCalculatorButton view, and the argument order
      // mirrors the constructor's parameter list.
      return new ActivityProjectObjectDetailsNewBinding((ConstraintLayout) rootView, addressText,
          areaSize, buttonsContainer, cardsLay, compareButton, content, descriptionContainer,
          descriptionFieldName, descriptionText, favouriteButton, fragmentContainer,
          fullScreenImgContainerApod, goBackButton, icChevronRightRenovation, imagesRecycler,
          infoCard, infoCardButton, infoCardContainer, infoCardMotion, infoCardTitle, infoIcon,
          infoIconContainer, infoText, locationIcon, metroIcon, metroText,
          binding_mortgageCalculatorButton, navFragmentContainer, offersLabel, optionsCardContainer,
          optionsFieldName, pagerIndicator, photoSliderFragmentContainer, price, pricePerMetr,
          projectTitle, promotionsRv, properties, recentlyViewedContainer, recentlyViewedOfferAllButton, recentlyViewedOfferAllButtonClickableSpace, recentlyViewedOffers, recentlyViewedOffersPagerIndicator, recentlyViewedOffersTitle, recentlyViewedStatusView, renovationButtonTitle, renovationCard, renovationIcon, renovationProgressBar, renovationTitle, scrollableContent, shadowView, shareButton, showAllOptionsText, similarContainer, similarCriteriaButton, similarOfferAllButton, similarOfferAllButtonClickableSpace, similarOfferTitle, similarOffers, similarOffersPagerIndicator, similarStatusView, tagsContainer, tileContainer, toolbar, viewStatus, walkIcon, walkText);
    }
    // Reached only through a break. Turns the failing numeric id into its resource name using
    // rootView's Resources, so the message shows a readable package, type and entry name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that name. Nothing is returned, and a caller that wants to recover must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
