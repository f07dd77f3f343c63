/*
 * Starts the Swing sample and builds its main frame: a look-and-feel chooser and buttons that open
 * the simple or the multi-document sample or exit. main wires the factory, the handler and the
 * window together, then hands the frame back to the handler as the dialog parent. Choosing a look
 * and feel applies it to the whole frame on the event thread, and disposing the frame shuts down
 * the GUI factory.
 */
package com.belrotia.javasdk.gui.swing.sample;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swing.GuiSwingFactoryInstantiator;
import com.belrotia.javasdk.gui.swing.SwingUtilsFacade;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public final class SwingMainWindow {

  private static final Logger LOGGER = Logger.getLogger(SwingMainWindow.class);

  /**
   * Launch the application.
   */
  public static void main(final String[] args) {
    LOGGER.info("Starting Swing Demo Client");

    try {
      // The handler must exist before the window, which takes it in its constructor, while the
      // handler's parent is the window's frame, so that parent is set afterwards through
      // setParent.
      final SampleWindowFactory sampleWindowFactory = SampleWindowFactory.INSTANCE;
      final MainWindowEventHandler mainWindowHandler = new MainWindowEventHandler(sampleWindowFactory);
      final SwingMainWindow window = new SwingMainWindow(mainWindowHandler);
      mainWindowHandler.setParent(window.getFrame());
      window.getFrame().setVisible(true);
      sampleWindowFactory.shutdown();
    } catch (final Exception e) {
      e.printStackTrace();
      LOGGER.error(e);
    }
  }

  /**
   * Add handler and initialize default lookandfeel.
   */
  public SwingMainWindow(final MainWindowEventHandler handler) {
    Preconditions.checkNotNull(handler, "handler should not be null");
    this.handler = handler;
    initialize();
    // Queued after initialize has filled comboLayouts, so the field is set when this runs; it
    // selects the platform's own look and feel, and the item listener then applies it.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {
        comboLayouts.setSelectedItem(UIManager.getSystemLookAndFeelClassName());
      }
    });
  }

  private final MainWindowEventHandler handler;

  private JFrame frame;

  private JComboBox<Object> comboLayouts;

  /**
   * Initialize the contents of the frame.
   */
  private void initialize() {
    setFrame(new JFrame());
    getFrame().addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(final WindowEvent e) {
        LOGGER.debug("Exiting via window closed");
        // Fires when the frame is disposed, for example by the Exit button, and shuts down the
        // shared GUI factory.
        GuiFactoryInstantiator.get().shutdown();
      }
    });
    getFrame().setTitle("Democlient of SdkVendor Java GUI SDK (Swing version)");
    getFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    final JPanel panel = new JPanel();
    getFrame().getContentPane().add(panel, BorderLayout.CENTER);
    panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

    comboLayouts = new JComboBox<>(SwingUtilsFacade.INSTANCE.getAvailableLookandFeelClassNames());
    panel.add(comboLayouts);
    comboLayouts.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(final ItemEvent event) {
        // A change of selection also sends a DESELECTED event for the old item; checking for
        // SELECTED makes the switch run once per change.
        if (event.getStateChange() == ItemEvent.SELECTED) {
          EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
              try {
                final String selectedlookAndFeel = "" + comboLayouts.getSelectedItem();
                comboLayouts.setSelectedItem(selectedlookAndFeel);
                UIManager.setLookAndFeel(selectedlookAndFeel);
                // Components already built keep their old UI delegates until the tree is updated;
                // pack then resizes the frame, because preferred sizes can differ between looks.
                SwingUtilities.updateComponentTreeUI(getFrame());
                getFrame().pack();
              } catch (final Exception e) {
                // Any failure, such as a look-and-feel class that cannot be loaded, is logged and
                // the frame keeps its current look.
                LOGGER.error("Could not switch look and feel: " + e.getMessage());
              }
            }
          });
        }
      }
    });

    final JButton btnSimple = new JButton("Simple");
    btnSimple.setMnemonic('S');
    btnSimple.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        handler.startSimpleSample();
      }
    });
    panel.add(btnSimple);

    final JButton btnMultiDocument = new JButton("Multi Document");
    btnMultiDocument.setMnemonic('M');
    btnMultiDocument.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        handler.startMultiDocumentSample();
      }
    });
    panel.add(btnMultiDocument);

    final JButton btnExit = new JButton("Exit");
    btnExit.setMnemonic('X');
    btnExit.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        // Disposing the frame sends windowClosed to the listener added above, which shuts down the
        // GUI factory.
        getFrame().setVisible(false);
        getFrame().dispose();
      }
    });
    panel.add(btnExit);

    // Both icon variants are passed as a list, so the window system can choose the one that fits
    // each place where it shows an icon.
    frame.setIconImages(ListFactory.asList(new Image[] {

        GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon16).getImage(),
        GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon32).getImage(), }));
    frame.pack();
  }

  public JFrame getFrame() {
    return frame;
  }

  public void setFrame(final JFrame frame) {
    this.frame = frame;
  }

}
