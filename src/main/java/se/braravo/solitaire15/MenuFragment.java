package se.braravo.solitaire15;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import se.braravo.android.gui.MenuItem;

// The in-game menu, displayed as a fragment.
public class MenuFragment extends Fragment implements View.OnClickListener
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflating into a root returns that root, so menuView is this FrameLayout wrapper.
		// onConfigurationChanged refills the same wrapper.
		FrameLayout frameLayout = new FrameLayout(getActivity());
		menuView = inflater.inflate(R.layout.menu_layout, frameLayout);

		setupMenuButtons();

		return menuView;
	}
	
	// Attaches this fragment as click listener to all menu items.
	private void setupMenuButtons()
	{
		// Every id must exist in the layout, or findViewById returns null and the next line
		// throws.
		for (int id : new int[] {R.id.menu_new_game, R.id.menu_resume_game, 
				R.id.menu_highscore, R.id.menu_instructions, R.id.menu_settings, 
				R.id.menu_statistics, R.id.menu_quit})
		{
			View view = menuView.findViewById(id);
			view.setOnClickListener(this);
		}
		
		// Runs after the loop, which sets a listener on the resume item too. This call then
		// removes it again if resume is disabled.
		updateResumeButton();
	}
	
	// Interface that needs to be implemented by the contoller/user. Called
	// whenever the user selects a menu item.
	public interface MenuListener
	{
		void onResumeGame();
		void onNewGame();
		void onHighscore();
		void onStatistics();
		void onInstructions();
		void onSettings();
		void onQuit();
	}
	
	// Menu listener of the Menu controller. The menu listener receives an
	// event for each selected menu item.
	private MenuListener menuListener;
	
	// Sets the menu listener of the menu controller. the menu listener
	// receives an event for each selected menu item.
	public void setMenuListener(MenuListener l)
	{
		menuListener = l;
	}
	
	private View menuView;
	private boolean resumeEnabled = false;

	// Determines whether the resume button is enabled or not.
	public void setResumeEnabled(boolean enabled)
	{
		// The value is only stored. It takes effect at the next updateResumeButton, in onStart or
		// after a configuration change.
		resumeEnabled = enabled;
	}
	
	public MenuFragment()
	{
		// Nothing to do here.
	}
	
	// Called when the fragment is to be shown to the user.
	@Override public void onStart()
	{
		super.onStart();
		
		updateResumeButton();
	}
	
	// Updates the state of the resume button.
	private void updateResumeButton()
	{
		try
		{
			MenuItem menuItem = (MenuItem)menuView.findViewById(R.id.menu_resume_game);
			if (menuItem != null)
			{
				if (resumeEnabled)
				{
					menuItem.setClickable(true);
					menuItem.setEnabled(true);
					menuItem.setOnClickListener(this);
					menuItem.setTextColor(getActivity().getResources().
							getColor(R.color.menu_item_color));
				}
				else
				{
					menuItem.setClickable(false);
					menuItem.setEnabled(false);
					menuItem.setOnClickListener(null);
					menuItem.setTextColor(getActivity().getResources().
							getColor(R.color.menuitem_deactivated));
				}
			}
		}
		catch (Exception e) {}
	}
	
	@Override
	public void onClick(View v)
	{
		if (menuListener != null)
		{
			try
			{
				MenuItem menuItem = (MenuItem)v;
				if (menuItem != null)
				{
					String id = menuItem.getItemIdentifier();
					// Dispatch goes by the item's identifier string, not its view id. Unknown
					// identifiers are ignored.
					if (id.equals("new_game"))
					{
						menuListener.onNewGame();
					}
					else if (id.equals("resume"))
					{
						menuListener.onResumeGame();
					}
					else if (id.equals("highscore"))
					{
						menuListener.onHighscore();
					}
					else if (id.equals("statistics"))
					{
						menuListener.onStatistics();
					}
					else if (id.equals("instructions"))
					{
						menuListener.onInstructions();
					}
					else if (id.equals("settings"))
					{
						menuListener.onSettings();
					}
					else if (id.equals("quit"))
					{
						menuListener.onQuit();
					}
				}
			}
			catch (Exception e) {}
		}
	}
	
	/* (non-Javadoc)
	 * overridden methods from android.app.Fragment
	 * -------------------------------------------*/
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		ViewGroup root = (ViewGroup) getView();
		// The fragment keeps the same root view. Only its content is re-inflated for the new
		// configuration, then the listeners and resume state are set again.
		root.removeAllViews();
		menuView = LayoutInflater.from(getActivity()).
				inflate(R.layout.menu_layout, root);

		setupMenuButtons();
	}
}
